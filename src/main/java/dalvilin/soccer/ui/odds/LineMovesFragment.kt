/*
 * Shows a full-screen betting line history for one game: the game, league and both team ids arrive
 * as fragment arguments, team images are drawn in the header when the team-logo setting is on, and
 * a WebView loads a history page whose query carries the ids, the stored odds format, the device
 * time zone and a light or dark theme. A progress view is shown before loading and is toggled by
 * the WebView client as pages start and finish. The close button goes back through the activity.
 */
package dalvilin.soccer.ui.odds

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentLineMovesBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.utilities.UIUtils
import dalvilin.soccer.views.displayImageRounded
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.utilities.Functions

@AndroidEntryPoint(Fragment::class)
class LineMovesFragment : Hilt_LineMovesFragment(R.layout.fragment_line_moves) {

    @Inject lateinit var soccerStorage: SoccerStorage
    private val binding by viewBinding { FragmentLineMovesBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ids are written by newInstance; requireArguments throws if the fragment was created
        // without arguments, and getInt yields 0 for a missing key.
        val gameID = requireArguments().getInt(ARG_GAME_ID)
        val leagueID = requireArguments().getInt(ARG_LEAGUE_ID)
        val homeTeamID = requireArguments().getInt(ARG_HOMETEAM_ID)
        val awayTeamID = requireArguments().getInt(ARG_AWAYTEAM_ID)

        binding.ivClose.setOnClickListener { requireActivity().onBackPressed() }

        // When the setting is off, no image is loaded and both header views keep their layout
        // defaults.
        if (soccerStorage.isUseTeamLogos) {
            val homeUrl = if (soccerStorage.isUseTeamLogos) {
                Functions.getTeamDarkLogoURL(requireActivity(), homeTeamID)
            } else {
                Functions.getTeamJerseyURL(requireActivity(), homeTeamID)
            }
            binding.ivHomeClub.displayImageRounded(homeUrl)

            val awayUrl = if (soccerStorage.isUseTeamLogos) {
                Functions.getTeamDarkLogoURL(requireActivity(), awayTeamID)
            } else {
                Functions.getTeamJerseyURL(requireActivity(), awayTeamID)
            }
            binding.ivAwayClub.displayImageRounded(awayUrl)
        }

        // Shown before loadUrl so the indicator is visible before the first onPageStarted callback
        // arrives.
        showProgress(true)

        val theme = if (UIUtils.isMaterialDarkTheme(requireActivity())) "dark" else "light"
        val timeZone = TimeZone.getDefault()
        // The offset is taken at this instant, so daylight saving in effect now is included;
        // getOffset returns milliseconds, so UTC+2 gives 7,200,000 / 60,000 = 120.
        val now = Date()
        // Offset is sent in minutes
        val linesHistoryUrl = String.format(Locale.getDefault(),
                "https://www.sportsfeed.example/sportsdata/LineHistory.aspx?leagueID=%d&gameID=%d&lineSubType=%d&sportsbookID=%d&oddsFormat=%d&timeZone=%s&timeZoneOffset=%d&theme=$theme",
                leagueID, gameID, 2, -1, soccerStorage.oddsFormat, timeZone.getDisplayName(false, TimeZone.LONG, Locale.getDefault()), timeZone.getOffset(now.time) / 60000)

        binding.viewLines.settings.javaScriptEnabled = true
        // Every page start, including navigation inside the WebView, shows the indicator again,
        // and each finish hides it.
        binding.viewLines.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress(true)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                showProgress(false)
            }
        }
        binding.viewLines.loadUrl(linesHistoryUrl)
    }


    /**
     * INVISIBLE keeps the indicator's layout space, so surrounding views do not shift when it
     * toggles.
     */
    private fun showProgress(loading: Boolean) {
        binding.viewProgress.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }


    companion object {
        private const val ARG_GAME_ID = "gameID"
        private const val ARG_LEAGUE_ID = "leagueID"
        private const val ARG_HOMETEAM_ID = "homeTeamID"
        private const val ARG_AWAYTEAM_ID = "awayTeamID"

        /**
         * Packs the four ids under the keys that onViewCreated reads; the argument order here puts
         * league before game.
         */
        fun newInstance(leagueId: Int, gameId: Int, homeTeamId: Int, awayTeamId: Int): LineMovesFragment {
            val fragment = LineMovesFragment()
            val args = Bundle()
            args.putInt(ARG_GAME_ID, gameId)
            args.putInt(ARG_LEAGUE_ID, leagueId)
            args.putInt(ARG_HOMETEAM_ID, homeTeamId)
            args.putInt(ARG_AWAYTEAM_ID, awayTeamId)
            fragment.arguments = args
            return fragment
        }
    }
}
