/*
 * Wraps an upstream DateTimeTz flow so that collecting it passes on only values whose month is
 * listed in months.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import korlibs.time.Month
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFiltersFilterMonthsInlinedFilterClosure(
    private val upstream: Flow<DateTimeTz>,
    private val months: Array<Month>
) : Flow<DateTimeTz> {
    override suspend fun collect(collector: FlowCollector<DateTimeTz>) {
        // A new MonthsFilterCollector is made for each collect call, so separate collections keep
        // no state between them.
        upstream.collect(
            MonthsFilterCollector(
                collector,
                months
            )
        )
    }
}
