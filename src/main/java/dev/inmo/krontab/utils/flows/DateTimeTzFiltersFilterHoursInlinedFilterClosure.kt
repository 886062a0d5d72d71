/*
 * Wraps an upstream DateTimeTz flow so that collecting it feeds each upstream value to a
 * DateTimeTzFiltersFilterHoursInlinedFilterClosure1x2 built from the caller's collector and hours.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFiltersFilterHoursInlinedFilterClosure(
    private val upstream: Flow<DateTimeTz>,
    private val hours: IntArray
) : Flow<DateTimeTz> {
    override suspend fun collect(collector: FlowCollector<DateTimeTz>) {
        // Upstream runs only while this is collected, once per collect call.
        upstream.collect(
            DateTimeTzFiltersFilterHoursInlinedFilterClosure1x2(
                collector,
                hours
            )
        )
    }
}
