package dev.inmo.krontab.utils.flows

import korlibs.time.DateTime
import korlibs.time.hours
import korlibs.time.minutes
import kotlinx.coroutines.flow.asFlow

// Prints, of a day of moments a quarter of an hour apart, those that fall at 9 or 17 o'clock and on the half hour.
suspend fun main() {
    val day = DateTime(2024, 3, 10).toOffset(1.hours)
    // Local times run from 01:00 in 15-minute steps, so the output is 09:30 and 17:30 at +01:00.
    val moments = (0 until 96).map { day + (it * 15).minutes }.asFlow()
    val hours = DateTimeTzFiltersFilterHoursInlinedFilterClosure(moments, intArrayOf(9, 17))
    DateTimeTzFiltersFilterMinutesInlinedFilterClosure(hours, intArrayOf(30)).collect {
        println(it.format("yyyy-MM-dd HH:mm XXX"))
    }
}
