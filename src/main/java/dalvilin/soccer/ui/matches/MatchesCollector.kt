/*
 * Stores each non-null list of adapter items in the view model's item LiveData and ignores null
 * emissions.
 */
package dalvilin.soccer.ui.matches

import kotlinx.coroutines.flow.FlowCollector

internal class MatchesCollector constructor(val model: MatchesPageViewModel) : FlowCollector<List<MatchesAdapter.AdapterItem>?> {

    override suspend fun emit(value: List<MatchesAdapter.AdapterItem>?) {
        value?.let { model._adapterItems.value = it }
    }
}
