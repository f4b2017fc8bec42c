/*
 * Fetches soccer matches, match details and odds from GamesService, and toggles tracked games,
 * using the settings kept in SoccerStorage. Matches come back as a Flow that runs its call
 * synchronously. Details and odds are posted into a caller's MutableLiveData from asynchronous
 * Retrofit callbacks. Each of these three fetches keeps its latest Call in a field and cancels the
 * one before it when a new fetch starts. Every fetch begins by reporting loading, then reports
 * success or error.
 */
package dalvilin.soccer.repositories

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.GameOdds
import dalvilin.sportsdata.network.services.GamesService
import dalvilin.sportsdata.utilities.DateUtils
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class GamesRepository @Inject constructor(private val gamesService: GamesService,
                                          private val soccerStorage: SoccerStorage) {
    
    /**
     * The latest call of each kind is held here so the next fetch of that kind can cancel it
     * first.
     */
    private var requestMatches: Call<List<Game>>? = null
    private var requestDetails: Call<Game>? = null
    private var requestOdds: Call<List<GameOdds>>? = null
    
    suspend fun fetchMatches(date: DateTime): Flow<Resource<ResponseMatchesList>> = flow {
        // The chosen league ids are turned into the leagues argument expected by both match
        // queries.
        val ids = soccerStorage.selectedLeagues
        val leagues = ApplicationUtils.buildLeaguesList(ids)
        
        emit(Resource.loading())
        
        requestMatches?.cancel()
        
        // 0 means only live games are requested
        requestMatches = if(soccerStorage.allLive == 0) {
            gamesService.getGamesLiveOnly(leagues, 1)
        } else {
            // The date is formatted with the server's formatter, and only the first stored
            // sportsbook id is sent.
            gamesService.getGamesForLeaguesWithDate(leagues, DateUtils.getServerDateFormatter().print(date),
                    soccerStorage.sportsbooksIds[0])
        }
        
        try {
            // execute() blocks, so the request runs in whatever context collects this flow.
            val response = requestMatches?.execute()
            if(response?.isSuccessful != true) {
                emit(Resource.error())
                return@flow
            }
            
            response.body()?.let {
                // The Display-Message header travels with the list when present, and an empty
                // string stands in when it is absent.
                emit(Resource.success(ResponseMatchesList(it,
                        if(response.headers().get("Display-Message") != null) response.headers()["Display-Message"]!! else "")))
            }
        } catch (e: HttpException) {
            // Both catch branches emit an error carrying the exception, so a collector can inspect
            // the cause.
            emit(Resource.error(e))
        } catch (e: Exception) {
            // other failures, such as no connection or a timeout, are errors too
            emit(Resource.error(e))
        }
    }
    
    fun fetchMatchDetails(liveData: MutableLiveData<Resource<Game>>, leagueId: Int, gameId: Int) {
        liveData.postValue(Resource.loading())
        
        // An earlier details call is cancelled, so its late answer cannot overwrite this one.
        requestDetails?.cancel()
        // The leagueId and gameId are passed to the service as (gameId, leagueId, 0).
        requestDetails = gamesService.getGameDetails(gameId, leagueId, 0)
        
        requestDetails?.enqueue(object: Callback<Game> {
            override fun onResponse(call: Call<Game>, response: Response<Game>) {
                // A non-2xx status is an error, as a missing body is.
                if (response.isSuccessful) {
                    response.body()?.let {
                        liveData.postValue(Resource.success(it))
                    } ?: liveData.postValue(Resource.error())
                } else {
                    liveData.postValue(Resource.error())
                }
            }
            
            override fun onFailure(call: Call<Game>, t: Throwable) {
                // A cancelled call also lands in onFailure, so it is skipped here and cannot
                // replace the newer request's loading state with an error.
                if(!call.isCanceled) {
                    liveData.postValue(Resource.error())
                }
            }
            
        })
    }
    
    /**
     * postValue is used, so the caller's LiveData can be updated from the Retrofit callback
     * thread.
     */
    fun fetchMatchOdds(liveData: MutableLiveData<Resource<List<GameOdds>>>, gameID: Int, lineType: Int) {
        liveData.postValue(Resource.loading())
        
        val book = soccerStorage.sportsbooksIds
        
        val sportsbookIds = StringBuilder()
        
        // The stored sportsbook ids are joined with commas and no trailing comma, so [3, 7, 12]
        // becomes "3,7,12".
        book.forEachIndexed { index, item ->
            sportsbookIds.append(item)
    
            if(index < book.size - 1) {
                sportsbookIds.append(",")
            }
        }
        
        // An earlier odds call is cancelled, so its late answer cannot overwrite this one.
        requestOdds?.cancel()
        requestOdds = gamesService.getGameOdds(gameID, sportsbookIds.toString(), lineType)
        
        requestOdds?.enqueue(object: Callback<List<GameOdds>> {
            override fun onResponse(call: Call<List<GameOdds>>, response: Response<List<GameOdds>>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // An empty odds list is reported as an error, the same as a missing body.
                        if (response.body()!!.isNotEmpty()) {
                            liveData.postValue(Resource.success(it))
                        } else {
                            liveData.postValue(Resource.error())
                        }
                    } ?: liveData.postValue(Resource.error())
                } else {
                    liveData.postValue(Resource.error())
                }
            }
            
            override fun onFailure(call: Call<List<GameOdds>>, t: Throwable) {
                // This skips cancelled calls for the same reason as in fetchMatchDetails.
                if(!call.isCanceled) {
                    liveData.postValue(Resource.error())
                }
            }
        })
    }
    
    fun addRemoveTrackedGames(gameId: Int, liveData: MutableLiveData<Unit>) {
        // When nothing is stored yet, a new empty list is used, so the first toggle adds the game.
        val trackedGames = soccerStorage.teamTrackedGames ?: ArrayList()
        // Membership is decided before the request, so the callback updates the same list that
        // chose between delete and add.
        val remove = trackedGames.contains(gameId)
        
        val call = if (remove) {
            gamesService.deleteTrackedGame(soccerStorage.userUID, gameId)
        } else {
            gamesService.addTrackedGame(soccerStorage.userUID, gameId)
        }
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    if (remove) {
                        trackedGames.remove(gameId)
                    } else {
                        trackedGames.add(gameId)
                    }
                    
                    // The list is written back to storage only after the server accepts the
                    // change. The Unit post then tells observers to re-read the tracked games.
                    soccerStorage.teamTrackedGames = trackedGames
                    liveData.postValue(Unit)
                }
            }
            
            override fun onFailure(call: Call<Void>, t: Throwable) {
            }
        })
    }
}
