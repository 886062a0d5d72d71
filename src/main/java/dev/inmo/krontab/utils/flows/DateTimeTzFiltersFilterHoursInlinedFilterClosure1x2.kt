/*
 * Passes on to the downstream collector only those emitted moments whose hour of day appears in
 * hours.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFiltersFilterHoursInlinedFilterClosure1x2<T>(
    private val downstream: FlowCollector<T>,
    private val hours: IntArray
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a DateTimeTz makes this cast throw a ClassCastException.
        value as DateTimeTz
        if (value.hours in hours) {
            downstream.emit(value)
        }
    }
}
