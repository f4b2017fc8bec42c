/*
 * Builds the list of leagues the user can still add, grouped under region headers, and adds a
 * chosen league. Each new value of _leagues reruns the switchMap block, which drops leagues
 * already selected, sorts the rest by RegionID and inserts a header wherever the region changes.
 * addLeague saves through the repository, then on the main thread reloads storage into _leagues,
 * which rebuilds the list, and calls the delegated leaguesShouldUpdate.
 */
package dalvilin.soccer.ui.leagues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dalvilin.soccer.repositories.LeaguesRepository
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate
import dalvilin.sportsdata.model.League

class LeaguesAddViewModel @Inject constructor(private val leaguesRepository: LeaguesRepository,
                                              private val soccerStorage: SoccerStorage,
                                              leaguesUpdate : LeaguesUpdateViewModelDelegate,
                                              @Suppress("UNUSED_PARAMETER")savedStateHandle: SavedStateHandle) : ViewModel(), LeaguesUpdateViewModelDelegate by leaguesUpdate
{


	private val _leagues = MutableLiveData<List<League>>(soccerStorage.leagues)
	val leagues: LiveData<List<LeaguesAddAdapter.AdapterItem>> = _leagues.switchMap {

		liveData {

			val items = ArrayList<LeaguesAddAdapter.AdapterItem>()

			//filter out adding leagues we already have and sort by regions
			val selectedLeagues = soccerStorage.selectedLeagues
			// sortedBy is stable, so leagues in the same region keep their storage order.
			val list = it.filter { league -> !selectedLeagues.contains(league.LeagueID) }.sortedBy { it.RegionID }


			//build our items
			var regionId = -1
			list.forEach { league ->
				if (regionId != league.RegionID) {
					regionId = league.RegionID
					//add a member for the header of region
					items.add(LeaguesAddAdapter.AdapterItem.Header(league.RegionName ?: "International"))
				}
				items.add(LeaguesAddAdapter.AdapterItem.LeagueAvailable(league))
			}

			//emit a copy of our list
			emit(items.toList())
		}
	}


	// The returned Job lets the caller wait for or cancel the add.
	fun addLeague(league : League) : Job
	{
		return viewModelScope.launch {

			//add this league
			leaguesRepository.leagueAdd(league)

			// Setting LiveData.value must happen on the main thread, and reloading only after
			// leagueAdd finishes lets the new selection filter out the added league.
			withContext(Dispatchers.Main)
			{
				//update available leagues
				_leagues.value = soccerStorage.leagues

				//notify that the leagues should update
				leaguesShouldUpdate()
			}
		}
	}
}
