/*
 * Manages the matches pager screen's header ad and its refresh and live-only flags, and forwards
 * pager behaviour to the injected MatchesInfinitePagerDelegate. Loading the ad takes two requests.
 * Construction asks for the region ad segment, and a successful body is posted to
 * _regionAdSegment. The mediator then requests the header ad for that segment and publishes the
 * result, or null, on gameHeaderAd. Both request failures have empty handlers, so the ad simply
 * stays unset.
 */
package dalvilin.soccer.ui.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import dalvilin.soccer.SoccerApplication
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.model.GameHeaderAd
import dalvilin.sportsdata.network.APIIPLocationClient
import dalvilin.sportsdata.network.services.GamesService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

@HiltViewModel
class MatchesPagerViewModel @Inject constructor (
    private val soccerStorage: SoccerStorage,
    matchesInfinitePagerDelegate: MatchesInfinitePagerDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), MatchesInfinitePagerDelegate by matchesInfinitePagerDelegate {

    /**
     * Built during construction, so SoccerApplication.instance must already be set when the view
     * model is created, or the !! throws.
     */
    private val gamesIpService: GamesService = APIIPLocationClient.getRetrofit(SoccerApplication.instance!!).create(GamesService::class.java)

    private val _regionAdSegment = MutableLiveData<Int>()
    /**
     * This has no initializer, so the init block must assign it before gameHeaderAd reads it.
     */
    private val _gameHeaderAd: MediatorLiveData<GameHeaderAd>
    val gameHeaderAd: MediatorLiveData<GameHeaderAd>

    private val _shouldRefresh = MutableLiveData<Boolean>()
    private val _showLive = MutableLiveData<Boolean>()

    var isAdLoaded = false

    init {
        Timber.e("init pager viewmodel")
        // Runs once per view model instance, so the segment, and so the ad, is fetched only when
        // the view model is first created.
        gamesIpService.getRegionAdSegment().enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                Timber.e("onResponse region ad segment")
                val result = response.body()
                result?.let {
                    // A null body leaves the segment unset, so no header ad request follows.
                    _regionAdSegment.value = it
                }
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
            }
        })

        // Each new region segment triggers a fresh header ad request
        _gameHeaderAd = MediatorLiveData<GameHeaderAd>().also { headerAd ->
            headerAd.addSource(_regionAdSegment) { regionAdSegment ->
                Timber.e("updated region ad segment")
                // The mediator calls this only while gameHeaderAd has an active observer, so the
                // ad request waits until the UI observes it.
                getGameHeaderAd(regionAdSegment)
            }
        }

        gameHeaderAd = _gameHeaderAd
    }

    private fun getGameHeaderAd(segmentId: Int) {
        gamesIpService.getGameHeaderAd(segmentId).enqueue(object : Callback<GameHeaderAd?> {
            override fun onResponse(call: Call<GameHeaderAd?>, response: Response<GameHeaderAd?>) {
                Timber.e("onResponse game header ad")
                val ad = response.body()
                ad?.let {
                    // Sets isSBAppAd to true only for adType 2 and false for any other type.
                    it.isSBAppAd = it.adType == 2
                }
                // Ads without a positive id are treated as no ad
                _gameHeaderAd.value = ad?.let {
                    // A null body also publishes null, which replaces any ad set for an earlier
                    // segment.
                    if (ad.adID > 0) ad else null
                }
            }

            override fun onFailure(call: Call<GameHeaderAd?>, t: Throwable) {}
        })
    }

    val shouldRefresh: LiveData<Boolean>
        get() = _shouldRefresh

    fun setShouldRefresh(value: Boolean) {
        _shouldRefresh.value = value
    }

    val showLive: LiveData<Boolean>
        get() = _showLive

    fun showLiveOrAll(value: Boolean) {
        _showLive.value = value
    }
}
