/*
 * Wraps a source flow so that each collect call sends its date-times through a seconds filter
 * before the given collector sees them, collecting source again on every call.
 */
package dev.inmo.krontab.utils.flows

import korlibs.time.DateTimeTz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTimeTzFiltersFilterSecondsInlinedFilterClosure(
    private val source: Flow<DateTimeTz>,
    private val seconds: IntArray
) : Flow<DateTimeTz> {
    override suspend fun collect(collector: FlowCollector<DateTimeTz>) {
        source.collect( DateTimeTzFilterSecondsCollector(collector, seconds) )
    }
}
