/*
 * Checks the date-time filter flows by running fixed moments through each filter and comparing
 * what is let through, in input order. The passed helpers turn the moments into a flow, apply the
 * filter and collect the result with runBlocking. The shorter overload always uses the three UTC
 * moments below. The last test uses a moment with an offset to show that the hours filter reads
 * local time, and contrasts the two month numberings.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTime
import korlibs.time.DateTimeTz
import korlibs.time.Month
import korlibs.time.hours
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class FiltersTest {
    /**
     * January has zero seconds and hour 0, March has minute 15, and December has second 59 and
     * hour 23. This lets each filter keep a different subset.
     */
    private val january = DateTime(2024, 1, 10, 0, 0, 0).utc
    private val march = DateTime(2024, 3, 10, 5, 15, 30).utc
    private val december = DateTime(2024, 12, 10, 23, 59, 59).utc

    private fun passed(vararg moments: DateTimeTz, filter: (Flow<DateTimeTz>) -> Flow<DateTimeTz>) =
        runBlocking { filter(moments.asFlow()).toList() }

    private fun passed(filter: (Flow<DateTimeTz>) -> Flow<DateTimeTz>) = passed(january, march, december, filter = filter)

    @Test
    fun filtersBySeconds() = assertEquals(
        listOf(january, december),
        passed { DateTimeTzFiltersFilterSecondsInlinedFilterClosure(it, intArrayOf(59, 0)) }
    )

    @Test
    fun filtersByMinutes() = assertEquals(
        listOf(march),
        passed { DateTimeTzFiltersFilterMinutesInlinedFilterClosure(it, intArrayOf(15)) }
    )

    @Test
    fun filtersByHours() = assertEquals(
        listOf(january, december),
        passed { DateTimeTzFiltersFilterHoursInlinedFilterClosure(it, intArrayOf(23, 0)) }
    )

    @Test
    fun filtersByMonths() = assertEquals(
        listOf(march, december),
        passed { DateTimeTzFiltersFilterMonthsInlinedFilterClosure(it, arrayOf(Month.December, Month.March)) }
    )

    /**
     * When months are counted from 0, index 0 is January and index 2 is March.
     */
    @Test
    fun filtersByMonthsFrom0() = assertEquals(
        listOf(january, march),
        passed { DateTimeTzFiltersFilterMonths0InlinedFilterClosure(it, intArrayOf(0, 2)) }
    )

    /**
     * When months are counted from 1, 1 is January and 3 is March.
     */
    @Test
    fun filtersByMonthsFrom1() = assertEquals(
        listOf(january, march),
        passed { DateTimeTzFiltersFilterMonths1InlinedFilterClosure(it, intArrayOf(1, 3)) }
    )

    @Test
    fun readsLocalFieldsAndCountsMonthsFrom0AndFrom1() {
        // 22:00 UTC on 31 December at +3 is 01:00 local on 1 January, so hour 1 matches and hour
        // 22 does not.
        val newYearInMoscow = DateTime(2024, 12, 31, 22, 0, 0).toOffset(3.hours)
        assertEquals(listOf(newYearInMoscow), passed(newYearInMoscow) { DateTimeTzFiltersFilterHoursInlinedFilterClosure(it, intArrayOf(1)) })
        assertEquals(listOf(), passed(newYearInMoscow) { DateTimeTzFiltersFilterHoursInlinedFilterClosure(it, intArrayOf(22)) })
        // Index 2 is March when counting from 0 but February when counting from 1, and none of the
        // moments falls in February.
        assertEquals(listOf(march), passed { DateTimeTzFiltersFilterMonths0InlinedFilterClosure(it, intArrayOf(2)) })
        assertEquals(listOf(), passed { DateTimeTzFiltersFilterMonths1InlinedFilterClosure(it, intArrayOf(2)) })
    }
}
