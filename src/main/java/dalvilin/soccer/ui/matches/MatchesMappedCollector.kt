/*
 * Turns each repository resource into adapter items for the matches page. It first reports loading
 * and error state to the view model. When data is present, it builds a following section and then
 * per-league sections through the view model, and passes the list downstream. It passes null
 * downstream when there is no data.
 */
package dalvilin.soccer.ui.matches

import kotlinx.coroutines.flow.FlowCollector

import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.ResponseMatchesList
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.sportsdata.model.Game

internal class MatchesMappedCollector constructor(val collector: FlowCollector<List<MatchesAdapter.AdapterItem>?>, val model: MatchesPageViewModel) : FlowCollector<Resource<ResponseMatchesList?>> {

    override suspend fun emit(value: Resource<ResponseMatchesList?>) {

        model.updateLoading(value.status)

        if (value.hasError)
            model.updateError(value.error)

        value.data?.let {data ->

            val adapterItems = mutableListOf<MatchesAdapter.AdapterItem>()

            model._displayMessage.postValue(data.responseHeader)

            val gamesTrackedIds = model.soccerStorage.teamTrackedGames ?: listOf()
            val followingIds = model.soccerStorage.teamFavorites?.map { it.teamID } ?: listOf()
            // A match goes in the following section when its game is tracked or either team is a
            // favourite. A favourite's untracked match also shows again under its league, because
            // createGameGroups removes only tracked games.
            val filteredGames = data.matches.filter { gamesTrackedIds.contains(it.GameID) || followingIds.contains(it.HomeTeamID) || followingIds.contains(it.AwayTeamID) }

            if (filteredGames.isNotEmpty()) {
                adapterItems.add(MatchesAdapter.AdapterItem.FollowingHeader)
                filteredGames.forEach { adapterItems.add(MatchesAdapter.AdapterItem.Match(it)) }
            }

            var lastLeagueId = 0
            var games = mutableListOf<Game>()

            data.matches.forEach {

                // A new group starts whenever the league changes from one match to the next, so a
                // league is grouped together only where its matches are adjacent. For example,
                // leagues 3,3,5,3 give three groups: 3, 5 and 3 again.
                if (lastLeagueId != it.League_2) {

                    if (games.size > 0) {
                        adapterItems.addAll(model.createGameGroups(games, ApplicationUtils.getLeagueById(model.soccerStorage.leagues, lastLeagueId)))
                        games.clear()
                    }

                    lastLeagueId = it.League_2
                }

                games.add(it)
            }

            // Flushes the final run of matches, which the loop itself never emits.
            if (games.size > 0) {
                adapterItems.addAll(model.createGameGroups(games, ApplicationUtils.getLeagueById(model.soccerStorage.leagues, lastLeagueId)))
                games.clear()
            }

            collector.emit(adapterItems.toList())
        }

        if (value.data == null)
            collector.emit(null)
    }

}
