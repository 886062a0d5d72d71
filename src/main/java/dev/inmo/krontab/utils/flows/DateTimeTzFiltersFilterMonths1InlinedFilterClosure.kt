/*
 * Works like the zero-based month wrapper, but filters on month1, so only values 1 to 12 in months
 * can match.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFiltersFilterMonths1InlinedFilterClosure(
    private val source: Flow<DateTimeTz>,
    private val months: IntArray
) : Flow<DateTimeTz> {
    override suspend fun collect(collector: FlowCollector<DateTimeTz>) {
        source.collect( DateTimeTzFilterMonths1Collector(collector, months) )
    }
}
