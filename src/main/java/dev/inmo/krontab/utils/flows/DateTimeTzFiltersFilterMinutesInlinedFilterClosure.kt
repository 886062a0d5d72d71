/*
 * Wraps an upstream DateTimeTz flow so that collecting it passes on only values whose minute is
 * listed in minutes.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFiltersFilterMinutesInlinedFilterClosure(
    private val upstream: Flow<DateTimeTz>,
    private val minutes: IntArray
) : Flow<DateTimeTz> {
    override suspend fun collect(collector: FlowCollector<DateTimeTz>) {
        // A new MinutesFilterCollector is made for each collect call, so separate collections keep
        // no state between them.
        upstream.collect(
            MinutesFilterCollector(
                collector,
                minutes
            )
        )
    }
}
