/*
 * Wraps the repository flow so that each collection runs it through a new MatchesMappedCollector,
 * which delivers adapter item lists, or null, to the caller's collector instead of raw resources.
 */
package dalvilin.soccer.ui.matches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.ResponseMatchesList

internal class MatchesMappedFlow constructor(
        private val flow: Flow<Resource<ResponseMatchesList?>>,
                                                  val model: MatchesPageViewModel
) : Flow<List<MatchesAdapter.AdapterItem>?> {

    override suspend fun collect(collector: FlowCollector<List<MatchesAdapter.AdapterItem>?>) {
        flow.collect(MatchesMappedCollector(collector, model))
    }
}
