/*
 * Forwards downstream only the date-times whose zero-based month (January is 0) is listed in
 * months; an empty array drops every value.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFilterMonths0Collector<T>(
    private val downstream: FlowCollector<T>,
    private val months: IntArray
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a DateTimeTz.
        value as DateTimeTz
        if (value.month0 in months) {
            downstream.emit(value)
        }
    }
}
