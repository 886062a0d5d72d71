/*
 * Passes each emitted DateTimeTz on to downstream only if its minutes value is in the minutes
 * array.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector

class MinutesFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val minutes: IntArray
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a DateTimeTz throws ClassCastException here.
        value as DateTimeTz
        // An empty array drops every value.
        if (minutes.contains(value.minutes)) {
            downstream.emit(value)
        }
    }
}
