/*
 * Forwards downstream only the date-times whose seconds field, 0 to 59, is listed in seconds; with
 * [0, 30], 12:00:30 passes and 12:00:31 is dropped.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFilterSecondsCollector<T>(
    private val downstream: FlowCollector<T>,
    private val seconds: IntArray
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as DateTimeTz
        if (value.seconds in seconds) {
            downstream.emit(value)
        }
    }
}
