/*
 * Shows a match's starting lineups as two stacked pitch diagrams, plus a substitutes list for each
 * side, loaded over the network. newInstance stores the ids and colors in the arguments, and
 * onViewCreated reads them back and wires the progress view and swipe layout. onResume, onRefresh
 * and the snackbar's reload action all call getMatchLineUps, which enqueues a Retrofit call with
 * this fragment as the callback. onResponse posts drawLineups, which builds one row per formation
 * line and places each player by matching a "row,slot" position code. requestLineup holds the
 * latest call: a new fetch and onPause cancel it, and onFailure ignores canceled calls.
 */
package dalvilin.soccer.ui.details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint

import dalvilin.soccer.R
import dalvilin.soccer.ui.events.EventsNetworkUpdates
import dalvilin.soccer.utilities.UIUtils
import dalvilin.sportsdata.data.MatchLineupItem
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.GamesService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MatchLineupsFragment : Fragment(), Callback<MatchLineupItem>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These four values come from the arguments in onViewCreated and are overwritten by onUpdate;
     * Bundle.getInt yields 0 for a missing key.
     */
    private var gameID: Int = 0
    private var leagueId: Int = 0
    private var homeColor: Int = 0
    private var awayColor: Int = 0
    /**
     * Assigned in onCreateView and used later for view lookups, the deferred draw and the snackbar
     * anchor.
     */
    private lateinit var fragmentView: View
    private lateinit var progress: View
    /**
     * Created on the first fetch and reused afterwards.
     */
    private var gamesService: GamesService? = null
    /**
     * Only the most recent call is kept, so that it can be canceled before a replacement is made
     * or when the fragment pauses.
     */
    private var requestLineup: Call<MatchLineupItem>? = null
    private var lineupsView: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var matchLineupItem: MatchLineupItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_match_lineups, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEnterTransition(MaterialFadeThrough())
        setReturnTransition(MaterialFadeThrough())
        // requireArguments throws if the fragment was not created with arguments, and these keys
        // must match the ones written in newInstance.
        gameID = requireArguments().getInt("gameID")
        leagueId = requireArguments().getInt("leagueID")
        homeColor = requireArguments().getInt("homeColor")
        awayColor = requireArguments().getInt("awayColor")
        progress = fragmentView.findViewById(R.id.viewProgress)
        showProgress(true)
        swipeLayout = fragmentView.findViewById(R.id.swipe_container)
        swipeLayout!!.setOnRefreshListener(this)
        swipeLayout!!.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark)
    }

    private fun showProgress(value: Boolean) {
        // INVISIBLE rather than GONE keeps the progress view's space in the layout.
        progress.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    override fun onResume() {
        // Because the lineup is fetched on every resume, coming back to this fragment reloads it.
        super.onResume()
        showProgress(true)
        getMatchLineUps()
    }

    override fun onPause() {
        // Canceling here makes Retrofit report the call to onFailure with isCanceled set, and that
        // branch does nothing.
        requestLineup?.cancel()
        super.onPause()
    }

    override fun onRefresh() {
        // No progress view is shown here because the swipe layout's own indicator is already
        // spinning.
        getMatchLineUps()
    }

    private fun getMatchLineUps() {
        if (gamesService == null) {
            gamesService = RestClient.getRetrofit(requireContext()).create(GamesService::class.java)
        } else {
            // Canceling the previous call stops an older response from arriving after this one and
            // overwriting it.
            requestLineup?.cancel()
        }
        // A Retrofit Call can be enqueued only once, so each fetch creates a new one.
        requestLineup = gamesService!!.getMatchLineups(gameID, leagueId)
        requestLineup!!.enqueue(this)
    }

    override fun onResponse(call: Call<MatchLineupItem>, response: Response<MatchLineupItem>) {
        // Drawing happens only for a successful response whose body and both player lists are
        // non-null; every other outcome dismisses progress and shows the error snackbar.
        if (response.isSuccessful) {
            matchLineupItem = response.body()
            if (matchLineupItem != null
                    && matchLineupItem!!.homePlayers != null
                    && matchLineupItem!!.awayPlayers != null) {
                dismissAllProgress()
                // The post defers drawing to the view's message queue, which is why drawLineups
                // checks the fragment state again before drawing.
                fragmentView.post { drawLineups(matchLineupItem!!) }
                return
            }
            dismissAllProgress()
            showErrorMessage()
        } else {
            dismissAllProgress()
            showErrorMessage()
        }
    }

    private fun drawLineups(matchLineupItem: MatchLineupItem) {
        // This runs later from fragmentView.post, so the fragment may have been detached or its
        // activity may be finishing by then.
        if (activity == null || requireActivity().isFinishing || !isAdded) return
        // The jersey is decoded and scaled to 30 by 26 dp once per draw, and the single mutable
        // ARGB_8888 copy is handed to every player view.
        val jersey = BitmapFactory.decodeResource(resources, R.drawable.ic_jersey)
        val scaledJersey = Bitmap.createScaledBitmap(jersey,
                UIUtils.dpToPx(requireContext(), 30).toInt(), UIUtils.dpToPx(requireContext(), 26).toInt(), false)
        val jerseyCopy = scaledJersey.copy(Bitmap.Config.ARGB_8888, true)
        val homeTeamView: LinearLayout = fragmentView.findViewById(R.id.home_team_view)
        val awayTeamView: LinearLayout = fragmentView.findViewById(R.id.away_team_view)
        // Clearing both containers first stops a redraw after a refresh from stacking rows on top
        // of the old ones.
        homeTeamView.removeAllViews()
        awayTeamView.removeAllViews()
        // The "1-" prefix adds a goalkeeper row, so "4-4-2" becomes ["1","4","4","2"]; any segment
        // that is not numeric makes toInt below throw NumberFormatException.
        val homePosition = ("1-" + matchLineupItem.homeFormation).split("-".toRegex()).toTypedArray()
        val awayPosition = ("1-" + matchLineupItem.awayFormation).split("-".toRegex()).toTypedArray()
        for (i in homePosition.indices) { //lines
            val nPositions = homePosition[i].toInt()
            val lineLayout = LinearLayout(requireActivity())
            // With four rows each weight is 0.25, giving every row an equal share of the
            // container's height.
            lineLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).also { it.weight = 1f / homePosition.size }
            lineLayout.orientation = LinearLayout.HORIZONTAL
            for (j in 0 until nPositions) { //filling lines
                for (homePlayer in matchLineupItem.homePlayers) {
                    // Position codes are 1-based "row,slot", so i=1 and j=2 look for "2,3", the
                    // third slot of the first outfield line. Each slot scans the whole player
                    // list; a slot with no match stays empty, and two players with the same code
                    // are both drawn.
                    if (homePlayer.position.equals((i + 1).toString() + "," + (j + 1))) {
                        //paint position
                        createLineupItem(homePlayer,
                                nPositions,
                                lineLayout, HOME_TEAM, jerseyCopy)
                    }
                }
            }
            homeTeamView.addView(lineLayout)
        }
        // away lines are added in reverse order so the goalkeeper ends up at the bottom
        for (i in awayPosition.indices.reversed()) { //lines
            val nPositions = awayPosition[i].toInt()
            val lineLayout = LinearLayout(requireActivity())
            lineLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).also { it.weight = 1f / awayPosition.size }
            lineLayout.orientation = LinearLayout.HORIZONTAL
            for (j in 0 until nPositions) { //filling lines
                for (awayPlayer in matchLineupItem.awayPlayers) {
                    if (awayPlayer.position.equals((i + 1).toString() + "," + (j + 1))) {
                        //paint position
                        createLineupItem(awayPlayer,
                                nPositions,
                                lineLayout, AWAY_TEAM, jerseyCopy)
                    }
                }
            }
            awayTeamView.addView(lineLayout)
        }
        //insert substitutes
        val substitutesViewLeft: LinearLayout = fragmentView.findViewById(R.id.substitutes_view_left)
        val substitutesViewRight: LinearLayout = fragmentView.findViewById(R.id.substitutes_view_right)
        substitutesViewLeft.removeAllViews()
        substitutesViewRight.removeAllViews()
        for (homePlayer in matchLineupItem.homePlayers) {
            // Only players coded "0" or "-1" are listed as substitutes, so a code that matches
            // neither a slot nor these values is not shown anywhere.
            if (homePlayer.position == "0"
                            || homePlayer.position == "-1") {
                createSubstitutesItem(substitutesViewLeft, homePlayer, HOME_TEAM)
            }
        }
        for (awayPlayer in matchLineupItem.awayPlayers) {
            if (awayPlayer.position == "0"
                            || awayPlayer.position == "-1") {
                createSubstitutesItem(substitutesViewRight, awayPlayer, AWAY_TEAM)
            }
        }
    }

    /**
     * create a player icon and his name
     */
    private fun createLineupItem(player: MatchLineupItem.FormationPlayer, nPositions: Int, lineLayout: LinearLayout, team: Int, jersey: Bitmap) {
        //the icon plus name
        val layout = RelativeLayout(requireActivity())
        val holderLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each slot gets an equal share of its row's width: four positions give 0.25 each.
        holderLayoutParams.weight = 1f / nPositions
        layout.layoutParams = holderLayoutParams
        // Any team value other than HOME_TEAM falls back to the away color.
        val teamColor = if (team == HOME_TEAM) homeColor else awayColor
        //the icon
        val playerView = MatchLineupPlayerView(
                requireActivity(), teamColor, player.jerseyNumber.toString(), jersey)
        playerView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //the name
        val txtView = TextView(requireActivity())
        val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The name is pinned to the bottom of the holder, so it sits over the lower edge of the
        // jersey view.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        txtView.layoutParams = layoutParams
        txtView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        txtView.gravity = Gravity.CENTER
        txtView.textSize = 11f
        txtView.text = player.playerName
        txtView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        //finish layout
        layout.addView(playerView)
        layout.addView(txtView)
        lineLayout.addView(layout)
    }

    private fun createSubstitutesItem(parentView: LinearLayout, player: MatchLineupItem.FormationPlayer, type: Int) {
        //paint
        val substitute = LinearLayout(requireActivity())
        substitute.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        //number
        var numberView = TextView(requireActivity())
        // A jersey number of 0 is shown as a blank cell.
        var number = if (player.jerseyNumber != 0) player.jerseyNumber.toString() else ""
        numberView.text = number
        numberView.gravity = Gravity.CENTER
        numberView.textSize = 18f
        numberView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray))
        // The weights 0.2 and 0.9 add up to 1.1, so the number column takes about 18% of the row's
        // width.
        numberView.setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).also { it.weight = 0.2f })
        val nameView = TextView(requireActivity())
        nameView.text = player.playerName
        nameView.textSize = 18f
        nameView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        nameView.setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).also { it.weight = 0.9f })
        // The away list mirrors the home list (name first, aligned right); a type matching neither
        // constant adds an empty row.
        if (type == HOME_TEAM) {
            nameView.gravity = Gravity.LEFT
            substitute.addView(numberView) //add number
            substitute.addView(nameView) //add name
        } else if (type == AWAY_TEAM) {
            nameView.gravity = Gravity.RIGHT
            substitute.addView(nameView) //add name
            substitute.addView(numberView) //add number
        }

        //add substitute
        parentView.addView(substitute)
    }

    override fun onFailure(call: Call<MatchLineupItem>, t: Throwable) {
        // Canceled calls come from onPause or from a newer fetch, so no error is shown and the
        // progress state is left to the call that replaced them.
        if (call.isCanceled) {
        } else {
            dismissAllProgress()
            showErrorMessage()
        }
    }

    private fun dismissAllProgress() {
        showProgress(false)
        // swipeLayout is still null until onViewCreated has run.
        if (swipeLayout != null) swipeLayout!!.isRefreshing = false
    }

    private fun showErrorMessage() {
        Snackbar.make(fragmentView, resources.getString(R.string.error_occurred), Snackbar.LENGTH_LONG)
                .setAction(resources.getString(R.string.reload)
                ) { getMatchLineUps() }.show()
    }

    fun onUpdate(onDetailsUpdate: EventsNetworkUpdates.OnDetailsUpdate) {
        // The !! throws if the event carries no game. Only the fields change, not the arguments,
        // so a fragment view recreated later reads the values from newInstance again.
        val game = onDetailsUpdate.game!!
        gameID = game.GameID
        leagueId = game.League_2
        homeColor = game.HomeTeamColor
        awayColor = game.AwayTeamColor
        showProgress(true)
        onRefresh()
    }

    companion object {
        /**
         * The keys written here are the ones onViewCreated reads back.
         */
        fun newInstance(gameID: Int, leagueId: Int, homeColor: Int, awayColor: Int): MatchLineupsFragment {
            val fragment = MatchLineupsFragment()
            val args = Bundle()
            args.putInt("gameID", gameID)
            args.putInt("leagueID", leagueId)
            args.putInt("homeColor", homeColor)
            args.putInt("awayColor", awayColor)
            fragment.arguments = args
            return fragment
        }

        /**
         * The team flags passed to createLineupItem and createSubstitutesItem to choose the color
         * and the side alignment.
         */
        private const val HOME_TEAM = 1
        private const val AWAY_TEAM = 0
    }
}
