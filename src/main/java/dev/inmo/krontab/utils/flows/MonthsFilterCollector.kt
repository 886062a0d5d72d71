/*
 * Passes each emitted DateTimeTz on to downstream only if its month is one of the months entries.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import korlibs.time.Month
import kotlinx.coroutines.flow.FlowCollector

class MonthsFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val months: Array<Month>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a DateTimeTz throws ClassCastException here.
        value as DateTimeTz
        // Months are matched by equality, and an empty array drops every value.
        if (months.contains(value.month)) {
            downstream.emit(value)
        }
    }
}
