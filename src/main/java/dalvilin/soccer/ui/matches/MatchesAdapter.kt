/*
 * Feeds a RecyclerView with one flat list that mixes match rows, league headers, date headers,
 * date sub-headers and a following header. Callers submit AdapterItem lists through ListAdapter,
 * and DiffCallback pairs old and new rows so that only changed ones are rebound. getItemViewType
 * turns each item's subclass into an AdapterItemType ordinal, and onCreateViewHolder turns that
 * ordinal back into the matching inflated holder. onBindViewHolder then casts the item at the
 * position and passes it, with the adapter's fixed constructor settings, to that holder's
 * bindItem. Match and league rows get click handlers that look their item up again, at click time,
 * by the holder's current position.
 */
package dalvilin.soccer.ui.matches

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListHeaderMatchesFollowingBinding
import dalvilin.soccer.databinding.ListMatchesDateHeaderBinding
import dalvilin.soccer.databinding.ListMatchesItemBinding
import dalvilin.soccer.databinding.ListMatchesLeagueHeaderBinding
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.soccer.utilities.UIUtils
import dalvilin.soccer.views.BaseItemClickListener
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.soccer.views.displayImage
import dalvilin.soccer.views.displayImageCircularWithBorder
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.soccer.views.themeColor
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.GameHeaderAd
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.utilities.Functions

/**
 * Constructor values stay fixed for the adapter's life and reach every bind. isUseTeamLogos
 * switches logos on, isClubSchedule becomes showDateAndLeague for match rows, and clubId chooses
 * whose result colours completed scores. oddsFormat and typeface go straight to formatting. The
 * league listener defaults to a no-op lambda but also accepts null, and it is invoked with a safe
 * call, so a null value simply drops league header clicks.
 */
class MatchesAdapter(private val onMatchClickListener: ItemWithViewClickListener<Game>,
                     private val onLeagueClickListener: ItemWithViewClickListener<League>? = ItemWithViewClickListener { _, _ -> },
                     private val onAdClickListener: BaseItemClickListener<GameHeaderAd>? = BaseItemClickListener { },
                     private val isUseTeamLogos: Boolean,
                     private val isClubSchedule: Boolean = false,
                     private val oddsFormat: Int = 2,
                     private val clubId: Int = 0,
                     private val typeface: Typeface?
) :
    ListAdapter<MatchesAdapter.AdapterItem, MatchesAdapter.BaseViewHolder>(
        DiffCallback()
    ) {

    // The private constructor limits AdapterItem to the nested subclasses below, so a when over
    // it, as in getItemViewType, can be exhaustive without an else branch.
    sealed class AdapterItem private constructor() {
        data class LeagueHeader(val league: League): AdapterItem()
        /**
         * leagueData is read only when the row shows its date and league; left at its default,
         * both ids are 0 and the flag path is built from country 0.
         */
        data class Match(val game: Game, val leagueData: ItemLeagueData =
            ItemLeagueData()
        ): AdapterItem()
        /**
         * startTime is the text shown as is; startTimeMillis is the only field DiffCallback
         * compares, so two headers left at the default 0 count as the same item with the same
         * content, even when their text differs.
         */
        data class DateHeader(val startTime: String, val startTimeMillis: Long = 0L): AdapterItem()
        /**
         * Has the same fields as DateHeader but is a separate type, so getItemViewType gives it
         * its own view type and holder class, although both inflate the same layout.
         */
        data class DateSubHeader(val startTime: String, val startTimeMillis: Long = 0L): AdapterItem()
        /**
         * A single object with no data: any two occurrences count as the same item with the same
         * content, and its row is never bound to anything.
         */
        object FollowingHeader: AdapterItem()
    }

    // Only each constant's ordinal is used, as the RecyclerView view type: Match is 0,
    // LeagueHeader 1, Date 2, SubDate 3 and Following 4. getItemViewType and onCreateViewHolder
    // both read these ordinals, so reordering the constants stays consistent between them.
    enum class AdapterItemType {
        Match,
        LeagueHeader,
        Date,
        SubDate,
        Following
    }

    // Holds just the two ids a match row needs to choose its small league logo or country flag
    // when dates and leagues are shown.
    data class ItemLeagueData(val leagueId: Int = 0, val leagueCountryId: Int = 0)

    // ListAdapter calls areItemsTheSame to pair rows across the old and new lists, then calls
    // areContentsTheSame on each pair to decide whether that row must be rebound.
    private class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        /**
         * Rows of the same type are paired by a stable key: game id, league id or header millis. A
         * pair of different types falls to the else branch and counts as the same item;
         * areContentsTheSame returns false for it, so the pair is reported as changed.
         */
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = when {
            oldItem is MatchesAdapter.AdapterItem.Match && newItem is MatchesAdapter.AdapterItem.Match ->
                oldItem.game.GameID == newItem.game.GameID
            oldItem is MatchesAdapter.AdapterItem.LeagueHeader && newItem is MatchesAdapter.AdapterItem.LeagueHeader ->
                oldItem.league.LeagueID == newItem.league.LeagueID
            oldItem is MatchesAdapter.AdapterItem.DateHeader && newItem is MatchesAdapter.AdapterItem.DateHeader ->
                oldItem.startTimeMillis == newItem.startTimeMillis
            oldItem is MatchesAdapter.AdapterItem.DateSubHeader && newItem is MatchesAdapter.AdapterItem.DateSubHeader ->
                oldItem.startTimeMillis == newItem.startTimeMillis
            oldItem is MatchesAdapter.AdapterItem.FollowingHeader && newItem is MatchesAdapter.AdapterItem.FollowingHeader ->
                true
            else -> true
        }

        /**
         * Only the fields a match row shows as live are compared: status, scores, sub-scores,
         * start time, period and game time. A change elsewhere in Game, such as team names, ranks,
         * odds, extra time or aggregate scores, does not by itself cause a rebind.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = when {
            oldItem is MatchesAdapter.AdapterItem.Match && newItem is MatchesAdapter.AdapterItem.Match ->
                oldItem.game.Status == newItem.game.Status
                        && oldItem.game.AwayScore == newItem.game.AwayScore
                        && oldItem.game.HomeScore == newItem.game.HomeScore
                        && oldItem.game.startTime == newItem.game.startTime
                        && oldItem.game.AwaySubScore == newItem.game.AwaySubScore
                        && oldItem.game.HomeSubScore == newItem.game.HomeSubScore
                        && oldItem.game.Period == newItem.game.Period
                        && oldItem.game.GameTime == newItem.game.GameTime
            // A league header is rebound only when DefaultSeason changes; a new display name or
            // country alone leaves the old row as drawn.
            oldItem is MatchesAdapter.AdapterItem.LeagueHeader && newItem is MatchesAdapter.AdapterItem.LeagueHeader ->
                oldItem.league.DefaultSeason == newItem.league.DefaultSeason

            oldItem is MatchesAdapter.AdapterItem.DateHeader && newItem is MatchesAdapter.AdapterItem.DateHeader ->
                oldItem.startTimeMillis == newItem.startTimeMillis
            oldItem is MatchesAdapter.AdapterItem.DateSubHeader && newItem is MatchesAdapter.AdapterItem.DateSubHeader ->
                oldItem.startTimeMillis == newItem.startTimeMillis
            // FollowingHeader carries no data, so there is never anything to redraw.
            oldItem is MatchesAdapter.AdapterItem.FollowingHeader && newItem is MatchesAdapter.AdapterItem.FollowingHeader ->
                true
            else -> false
        }
    }

    // The private constructor limits holders to the nested subclasses, and onBindViewHolder
    // dispatches on exactly these types with a when over the holder.
    abstract class BaseViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class MatchViewHolder(val binding: ListMatchesItemBinding
        ) : BaseViewHolder(binding.root) {
            /**
             * Holders are recycled, so this method first resets visibility, colours and typefaces,
             * then fills names, logos, the optional date and league line, the aggregate and the
             * odds, and ends with a status-specific block for scores and the status text. Later
             * steps depend on the early resets: they only show or restyle views, expecting hidden
             * and plain as the starting state.
             */
            fun bindItem(game: Game, isUseTeamLogos: Boolean, clubId: Int = 0,
                         showDateAndLeague: Boolean = false,
                         league: ItemLeagueData = ItemLeagueData(),
                         oddsFormat: Int = 2,
                         typeface: Typeface?) {
                val context = itemView.context
                // The schedule, odds and aggregate lines are hidden first so a recycled row does
                // not keep the lines of the game it showed before; each is shown again below only
                // when its data is present.
                binding.viewSchedule.remove()
                binding.tvMatchOdds.remove()
                binding.aggregateTextView.remove()
                // Colours and typefaces are reset for the same reason: the completed-game branch
                // bolds the winner, and the status branches recolour the status text.
                binding.statusTextView.setTextColor(context.themeColor(R.attr.colorPrimary))
                binding.awayScoreTextView.setTypeface(typeface, Typeface.BOLD)
                binding.awayScoreTextView.setTextColor(context.themeColor(R.attr.colorOnPrimary))
                binding.homeScoreTextView.setTypeface(typeface, Typeface.BOLD)
                binding.homeScoreTextView.setTextColor(context.themeColor(R.attr.colorOnPrimary))
                binding.awayTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                binding.homeTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                binding.awayTeamTextView.setTextColor(context.themeColor(android.R.attr.textColorPrimary))
                binding.homeTeamTextView.setTextColor(context.themeColor(android.R.attr.textColorPrimary))
                // A positive rank is prefixed with no space: rank 4 and name Lions give
                // "(4)Lions". A rank of zero or below shows the bare name.
                if(game.AwayTeamRank > 0)
                    binding.awayTeamTextView.text = String.format("(%d)%s", game.AwayTeamRank, game.AwayTeamName)
                else
                    binding.awayTeamTextView.text = game.AwayTeamName
                if(game.HomeTeamRank > 0)
                    binding.homeTeamTextView.text = String.format("(%d)%s", game.HomeTeamRank, game.HomeTeamName)
                else
                    binding.homeTeamTextView.text = game.HomeTeamName
                // Games in an international competition always get team logos, even when
                // isUseTeamLogos is off. Otherwise the image is cleared, so a recycled row does
                // not keep the previous game's logo.
                val isInternationalSoccerGame = League.isInternationalSoccerCompetition(game.League)
                if (isUseTeamLogos || isInternationalSoccerGame) {
                    // The logo URL depends on the current dark-theme state, so the same team can
                    // load a different image after a theme change.
                    val teamLogo =
                        Functions.getTeamLogoUrlForTheme(context, game.AwayTeamID, UIUtils.isDarkThemeOn(context))
                    binding.awayTeamImageView.displayImage(teamLogo)
                } else {
                    binding.awayTeamImageView.setImageDrawable(null)
                }
                if (isUseTeamLogos || isInternationalSoccerGame) {
                    val teamLogo =
                        Functions.getTeamLogoUrlForTheme(context, game.HomeTeamID, UIUtils.isDarkThemeOn(context))
                    binding.homeTeamImageView.displayImage(teamLogo)
                } else {
                    binding.homeTeamImageView.setImageDrawable(null)
                }
                binding.homeTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                binding.awayTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                // showDateAndLeague comes from isClubSchedule, so only club schedules add this
                // line. The date is formatted in the device locale with an abbreviated month and
                // no year, followed by the league logo or flag.
                if(showDateAndLeague){
                    binding.viewSchedule.show()
                    // startTime must be non-null whenever showDateAndLeague is true, or reading its
                    // time throws a NullPointerException. The same applies to a Status 1 game
                    // without StartTimeTBD.
                    val scheduleDateStr = DateUtils.formatDateTime(context,
                        game.startTime.time,
                        DateUtils.FORMAT_NO_YEAR or
                                DateUtils.FORMAT_SHOW_DATE or
                                DateUtils.FORMAT_ABBREV_MONTH)
                    binding.tvScheduleDate.text = scheduleDateStr
                    // Leagues with a bundled logo use the drawable named "ic_league_<id>", for
                    // example id 5 gives ic_league_5, and only when isUseTeamLogos is set.
                    // Otherwise the league shows its country flag: imageBaseURL plus
                    // "/flags/flag_<countryId>.png", for example country 12 gives
                    // "/flags/flag_12.png".
                    if (League.hasLogo(league.leagueId) && isUseTeamLogos) {
                        // getIdentifier returns 0 when no drawable has that name, and
                        // ContextCompat.getDrawable then throws, so League.hasLogo must only
                        // accept ids that have a bundled ic_league_ drawable.
                        binding.ivScheduleLeague.setImageDrawable(ContextCompat.getDrawable(context,
                            context.resources.getIdentifier(
                                "ic_league_" + league.leagueId, "drawable",
                                context.packageName)))
                    } else {
                        val baseUrl = context.resources.getString(R.string.imageBaseURL)
                        val flagUrl = String.format(Locale.getDefault(), "/flags/flag_%d.png", league.leagueCountryId)
                        val url = baseUrl + flagUrl
                        // The flag is drawn circular with the default border; the league header
                        // row uses a border width of 2 instead.
                        binding.ivScheduleLeague.displayImageCircularWithBorder(url)
                    }
                }else{
                    binding.viewSchedule.remove()
                }
                // Aggregate scores come from SoccerData whenever it exists, even if its values are
                // null; the game's own fields are used only when SoccerData itself is null. Both
                // sides must be non-null for the line to show. For example, home 2 and away 3 are
                // passed to the aggregate string resource in that order, home first.
                val homeAggregateScore: Int?
                val awayAggregateScore: Int?
                if(game.SoccerData!=null) {
                    homeAggregateScore = game.SoccerData.HomeAggregateScore
                    awayAggregateScore = game.SoccerData.AwayAggregateScore
                }else{
                    homeAggregateScore = game.HomeAggregateScore
                    awayAggregateScore = game.AwayAggregateScore
                }
                if(homeAggregateScore!=null && awayAggregateScore!=null) {
                    binding.aggregateTextView.show()
                    binding.aggregateTextView.text = String.format(
                        Locale.getDefault(),
                        context.resources.getString(R.string.aggregate),
                        homeAggregateScore,
                        awayAggregateScore
                    )
                }else{
                    binding.aggregateTextView.remove()
                }
                // Odds appear only for not-started games (Status 1) with at least one odds entry,
                // and only the first entry is used. When all three lines exist, the text reads
                // "odds: <home abbrev> <line>   <away abbrev> <line>   draw <line>", each line
                // formatted by oddsFormat. If any line is null, the row shows "odds: n/a" instead.
                if (game.Odds != null && game.Status != null
                    && game.Odds.isNotEmpty() && game.Status == 1) {
                    val odds = game.Odds.first()
                    if(odds.HomeLine != null && odds.AwayLine != null && odds.DrawLine != null) {
                        binding.tvMatchOdds.text = String.format(
                            Locale.getDefault(), "odds: %s %s   %s %s   draw %s",
                            game.HomeTeamAbbrev, ApplicationUtils.formatOdds(oddsFormat,
                                odds.HomeLine),
                            game.AwayTeamAbbrev, ApplicationUtils.formatOdds(oddsFormat,
                                odds.AwayLine),
                            ApplicationUtils.formatOdds(oddsFormat,
                                odds.DrawLine))
                    }else{
                        binding.tvMatchOdds.text = "odds: n/a"
                    }
                    binding.tvMatchOdds.show()
                }else{
                    binding.tvMatchOdds.remove()
                }

                // Status 1: not started yet, 3: completed, 5: postponed, 6: cancelled
                if(game.Status == 1) {
                    // The scores are hidden and blanked, and the versus text takes their place.
                    // The status text shows the kickoff time in the device's time format, or the
                    // to-be-defined string when StartTimeTBD is set.
                    binding.awayScoreTextView.remove()
                    binding.awayScoreTextView.text = "  "
                    binding.homeScoreTextView.remove()
                    binding.homeScoreTextView.text = "  "
                    binding.versusTextView.show()
                    if (game.StartTimeTBD) {
                        binding.statusTextView.text = context.getString(R.string.game_details_fragment_to_be_defined)
                    } else {
                        binding.statusTextView.text = DateUtils.formatDateTime(context,
                            game.startTime.time,
                            DateUtils.FORMAT_SHOW_TIME)
                    }
                    binding.statusTextView.setTextColor(context.themeColor(android.R.attr.textColorPrimary))
                }
                else if(game.Status == 2
                    || game.Status == 3
                    || game.Status == 4
                    || game.Status == 7) {
                    // Statuses 2, 3, 4 and 7 share this branch, which shows numeric scores. Checks
                    // further down single out status 2 for the game clock and status 3 for the
                    // result backgrounds and the bold winner.
                    binding.awayScoreTextView.show()
                    binding.homeScoreTextView.show()

                    // Main scores start as plain digits in the default locale; the sub-score step
                    // below may replace them with spanned text.
                    var homeString = String.format(Locale.getDefault(), "%d", game.HomeScore)
                    var homeScoreSpannableString: Spannable = SpannableString(homeString)
                    var awayString = String.format(Locale.getDefault(), "%d", game.AwayScore)
                    var awayScoreSpannableString: Spannable = SpannableString(awayString)

                    // Sub-scores are added only when both exist. They are shrunk to 70% and placed
                    // on the outer side of each score, so the home view reads "(4) 1" and the away
                    // view "1 (3)", and the two sub-scores flank the main pair.
                    if (game.HomeSubScore != null && game.AwaySubScore != null) {
                        var homeSubString = String.format(Locale.getDefault(), "(%d)", game.HomeSubScore)
                        val homeSubScoreSpannableString: Spannable = SpannableString(homeSubString)
                        var awaySubString = String.format(Locale.getDefault(), "(%d)", game.AwaySubScore)
                        val awaySubScoreSpannableString: Spannable = SpannableString(awaySubString)

                        // The span covers the whole bracketed sub-score, and exclusive ends keep
                        // it from spreading to text appended next to it.
                        homeSubScoreSpannableString.setSpan(
                            RelativeSizeSpan(0.7f), 0,
                            homeSubScoreSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        awaySubScoreSpannableString.setSpan(
                            RelativeSizeSpan(0.7f),
                            0,
                            awaySubScoreSpannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val homeSpans = SpannableStringBuilder()
                        homeSpans.append(homeSubScoreSpannableString)
                        homeSpans.append(" ")
                        homeSpans.append(homeScoreSpannableString)
                        // SpannableStringBuilder.append keeps the spans of appended Spanned text,
                        // and SpannableString copies them again, so the 70% sizing survives into
                        // the final text.
                        homeScoreSpannableString = SpannableString(homeSpans)

                        val awaySpans = SpannableStringBuilder()
                        awaySpans.append(awayScoreSpannableString)
                        awaySpans.append(" ")
                        awaySpans.append(awaySubScoreSpannableString)
                        awayScoreSpannableString = SpannableString(awaySpans)

                        binding.homeScoreTextView.text = homeScoreSpannableString
                        binding.awayScoreTextView.text = awayScoreSpannableString
                    }else{
                        binding.homeScoreTextView.text = homeScoreSpannableString
                        binding.awayScoreTextView.text = awayScoreSpannableString
                    }

                    binding.versusTextView.remove()

                    // In a club's list (clubId not 0), a completed game colours both score
                    // backgrounds from clubId's side: completed_bg when that club won, lose_bg
                    // when it lost, and tie_bg when clubId is neither team. A sub-score decides the
                    // result only when the main scores are level. Other lists use completed_bg.
                    if (game.Status == 3 && clubId != 0) {
                        if(clubId == game.HomeTeamID) {
                            if (game.HomeScore > game.AwayScore) {
                                binding.awayScoreTextView.background =
                                    ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                                binding.homeScoreTextView.background =
                                    ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                            }else {
                                // Level main scores with a strictly higher home sub-score count as
                                // a home win here, just like a higher main score.
                                if (game.HomeScore == game.AwayScore && game.HomeSubScore != null && game.AwaySubScore != null && game.HomeSubScore > game.AwaySubScore) {
                                    binding.awayScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                                    binding.homeScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                                }else if (game.AwayScore > game.HomeScore) {
                                    binding.awayScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                    binding.homeScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                }else {
                                    // Only a strictly higher away sub-score on level scores marks
                                    // a loss here; any other outcome leaves this branch without
                                    // setting a background.
                                    if (game.AwayScore == game.HomeScore && game.AwaySubScore != null && game.HomeSubScore != null && game.AwaySubScore > game.HomeSubScore) {
                                        binding.awayScoreTextView.background =
                                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                        binding.homeScoreTextView.background =
                                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                    }
                                }
                            }
                        }else if(clubId == game.AwayTeamID) {
                            if (game.AwayScore > game.HomeScore) {
                                binding.awayScoreTextView.background =
                                    ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                                binding.homeScoreTextView.background =
                                    ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                            }else {
                                if (game.AwayScore == game.HomeScore && game.AwaySubScore != null && game.HomeSubScore != null && game.AwaySubScore > game.HomeSubScore) {
                                    binding.awayScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                                    binding.homeScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                                }else if (game.HomeScore > game.AwayScore) {
                                    binding.awayScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                    binding.homeScoreTextView.background =
                                        ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                }else {
                                    if (game.HomeScore == game.AwayScore && game.HomeSubScore != null && game.AwaySubScore != null && game.HomeSubScore > game.AwaySubScore) {
                                        binding.awayScoreTextView.background =
                                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                        binding.homeScoreTextView.background =
                                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_lose_bg)
                                    }
                                }
                            }
                        }else{
                            binding.awayScoreTextView.background =
                                ContextCompat.getDrawable(context, R.drawable.dr_matches_score_tie_bg)
                            binding.homeScoreTextView.background =
                                ContextCompat.getDrawable(context, R.drawable.dr_matches_score_tie_bg)
                        }
                        // This check runs after the club branches and overrides them: level scores
                        // with no sub-scores always end as tie_bg. For example, a 1-1 with no
                        // sub-scores gets tie_bg whether or not clubId played.
                        if (game.HomeScore == game.AwayScore && game.HomeSubScore==null && game.AwaySubScore==null) {
                            binding.awayScoreTextView.background =
                                ContextCompat.getDrawable(context, R.drawable.dr_matches_score_tie_bg)
                            binding.homeScoreTextView.background =
                                ContextCompat.getDrawable(context, R.drawable.dr_matches_score_tie_bg)
                        }
                    } else if (game.Status == 3) {
                        // Outside club lists, every completed game uses completed_bg, while
                        // statuses 2, 4 and 7 use in_progress_bg.
                        binding.awayScoreTextView.background =
                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                        binding.homeScoreTextView.background =
                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_completed_bg)
                    } else {
                        binding.awayScoreTextView.background =
                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_in_progress_bg)
                        binding.homeScoreTextView.background =
                            ContextCompat.getDrawable(context, R.drawable.dr_matches_score_in_progress_bg)
                    }

                    binding.statusTextView.setTextColor(context.themeColor(R.attr.colorPrimary))

                    // The raw Period string is the default status text, so statuses 3, 4 and 7
                    // show Period as is. For status 2, a Period that starts with "Half" or "End"
                    // is kept and coloured secondary; any other value is replaced by a minute
                    // clock.
                    var periodString = game.Period
                    var statusRes: StringBuilder = StringBuilder(periodString)
                    if(game.Status == 2) {
                        if(periodString.startsWith("Half") || periodString.startsWith("End")) {
                            binding.statusTextView.setTextColor(context.themeColor(R.attr.colorSecondary))
                        } else {
                            statusRes = StringBuilder()
                            val gameTimeSeconds = game.GameTimeFrac
                            // Minutes are found by dividing by 60 and rounding up: a GameTimeFrac
                            // of 2710 gives 45.17, rounded up to 46, shown as "46'". An ExtraTime
                            // of 130 gives 2.17, rounded up to 3, which appends " +3'". Extra time
                            // is added only when ExtraTime is above 0.
                            val gameTimeMinutes = Math.ceil(gameTimeSeconds.toDouble() / 60).toInt()
                            statusRes.append(String.format("%d'", gameTimeMinutes))

                            if(game.ExtraTime > 0) {
                                val extraTimeSeconds = game.ExtraTime
                                val extraTimeMinutes = Math.ceil(extraTimeSeconds.toDouble() / 60).toInt()
                                statusRes.append(String.format(Locale.getDefault(), " +%d'", extraTimeMinutes))
                            }
                            binding.statusTextView.setTextColor(context.themeColor(R.attr.colorPrimary))
                        }
                    }

                    binding.statusTextView.text = statusRes

                    // Both names go back to normal before the winner check, so only the winner
                    // ends up bold.
                    binding.homeTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                    binding.awayTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                    // For completed games, the winner's name is bold: a higher main score wins,
                    // and level main scores fall back to a strictly higher sub-score. When neither
                    // side wins, for example 2-2 with no sub-scores, both names stay normal.
                    if (game.Status == 3) {
                        binding.statusTextView.setTextColor(context.themeColor(android.R.attr.textColorPrimary))
                        if (game.AwayScore > game.HomeScore
                            || (game.AwayScore == game.HomeScore && game.AwaySubScore != null && game.HomeSubScore != null && game.AwaySubScore > game.HomeSubScore)) {
                            binding.awayTeamTextView.setTypeface(typeface, Typeface.BOLD)
                            binding.homeTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                            binding.awayTeamTextView.setTextColor(context.themeColor(android.R.attr.textColorPrimary))
                        } else if (game.HomeScore > game.AwayScore
                            || (game.HomeScore == game.AwayScore && game.HomeSubScore != null && game.AwaySubScore != null && game.HomeSubScore > game.AwaySubScore)) {
                            binding.homeTeamTextView.setTypeface(typeface, Typeface.BOLD)
                            binding.awayTeamTextView.setTypeface(typeface, Typeface.NORMAL)
                            binding.homeTeamTextView.setTextColor(context.themeColor(android.R.attr.textColorPrimary))
                        }
                    }
                }else if(game.Status == 5
                    || game.Status == 6){
                    // Postponed and cancelled games hide their scores like unplayed ones and show
                    // a red status label. A null status, or one matching none of the listed
                    // values, enters no branch, so the score, versus and status text are not set
                    // in this call.
                    binding.awayScoreTextView.remove()
                    binding.awayScoreTextView.text = "  "
                    binding.homeScoreTextView.remove()
                    binding.homeScoreTextView.text = "  "
                    binding.versusTextView.show()
                    binding.statusTextView.setTextColor(ContextCompat.getColor(context, R.color.status_red))

                    var statusStringRes = ""
                    if(game.Status == 5) {
                        statusStringRes = context.resources.getString(R.string.games_adapter_postponed)
                    } else if (game.Status == 6){
                        statusStringRes = context.getString(R.string.games_adapter_cancelled)
                    }
                    binding.statusTextView.text = statusStringRes
                }
            }
        }

        /**
         * Shows the league's display name and either its bundled logo or its country flag. It uses
         * the same hasLogo and isUseTeamLogos rule as the match row's league icon, and the same
         * getIdentifier lookup, which must find a real drawable.
         */
        class LeagueHeaderViewHolder(
            val binding: ListMatchesLeagueHeaderBinding
        ) : BaseViewHolder(binding.root) {
            fun bindItem(league: League, isUseTeamLogos: Boolean) {
                binding.tvLeague.text = league.DisplayName
                if (League.hasLogo(league.LeagueID) && isUseTeamLogos) {
                    binding.ivLeagueLogo.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                        itemView.context.resources.getIdentifier(
                            "ic_league_" + league.LeagueID, "drawable",
                            itemView.context.packageName)))
                } else {
                    val baseUrl = itemView.context.resources.getString(R.string.imageBaseURL)
                    val flagUrl = String.format(Locale.getDefault(), "/flags/flag_%d.png", league.CountryID)
                    val url = baseUrl + flagUrl
                    // Draws the flag with a border width of 2, unlike the default border used on
                    // match rows.
                    binding.ivLeagueLogo.displayImageCircularWithBorder(url, 2F)
                }
            }
        }

        /**
         * Sets only the header text, and the string is shown as given, with no formatting here;
         * DateSubHeaderViewHolder does the same on the same layout.
         */
        class DateHeaderViewHolder(val binding: ListMatchesDateHeaderBinding
        ) : BaseViewHolder(binding.root) {
            fun bindItem(startTime: String) {
                binding.tvDate.text = startTime
            }
        }

        class DateSubHeaderViewHolder(val binding: ListMatchesDateHeaderBinding
        ) : BaseViewHolder(binding.root) {
            fun bindItem(startTime: String) {
                binding.tvDate.text = startTime
            }
        }

        /**
         * The layout is static: onBindViewHolder binds nothing to it and sets no click listener.
         */
        class FollowingViewHolder(val binding: ListHeaderMatchesFollowingBinding
        ) : BaseViewHolder(binding.root) {

        }
    }

    // viewType is the AdapterItemType ordinal returned by getItemViewType. Both date types inflate
    // ListMatchesDateHeaderBinding but get different holder classes. Any other value throws, which
    // happens if getItemViewType gains a type that has no branch here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchesAdapter.BaseViewHolder {
        return if (viewType == AdapterItemType.Match.ordinal) {
            // attachToParent is false because RecyclerView adds the holder's view to the list
            // itself.
            val binding = ListMatchesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseViewHolder.MatchViewHolder(binding)
        } else if (viewType == AdapterItemType.LeagueHeader.ordinal) {
            val binding = ListMatchesLeagueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseViewHolder.LeagueHeaderViewHolder(binding)
        } else if (viewType == AdapterItemType.Date.ordinal) {
            val binding = ListMatchesDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseViewHolder.DateHeaderViewHolder(binding)
        } else if (viewType == AdapterItemType.SubDate.ordinal) {
            val binding = ListMatchesDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseViewHolder.DateSubHeaderViewHolder(binding)
        } else if (viewType == AdapterItemType.Following.ordinal) {
            val binding = ListHeaderMatchesFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseViewHolder.FollowingViewHolder(binding)
        } else {
            throw IllegalStateException()
        }
    }

    // RecyclerView binds a holder only to positions of the view type it was created for, so each
    // holder type's cast of getItem(position) matches that position's AdapterItem subclass.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is BaseViewHolder.MatchViewHolder -> {
                val matchItem = getItem(position) as AdapterItem.Match
                // isClubSchedule is passed as showDateAndLeague, so club schedules show each
                // match's date and league icon.
                holder.bindItem(matchItem.game, isUseTeamLogos, clubId, isClubSchedule, matchItem.leagueData,
                    oddsFormat, typeface)
                // The listener is replaced on every bind and reads bindingAdapterPosition at click
                // time rather than the captured position, so a click after items are inserted or
                // removed opens the item now at that row. NO_POSITION, such as while the row is
                // being removed, drops the click.
                holder.binding.root.setOnClickListener { view ->
                    holder.bindingAdapterPosition.let {
                        if (it != RecyclerView.NO_POSITION) {
                            val item = getItem(it) as AdapterItem.Match
                            onMatchClickListener.onItemClick(item.game, view)
                        }
                    }
                }
            }
            is BaseViewHolder.LeagueHeaderViewHolder -> {
                val leagueHeaderItem = getItem(position) as AdapterItem.LeagueHeader
                holder.bindItem(leagueHeaderItem.league, isUseTeamLogos)
                holder.binding.root.setOnClickListener { view ->
                    holder.bindingAdapterPosition.let {
                        if (it != RecyclerView.NO_POSITION) {
                            val item = getItem(it) as AdapterItem.LeagueHeader
                            // With a null league listener, the safe call makes header clicks do
                            // nothing.
                            onLeagueClickListener?.onItemClick(item.league, view)
                        }
                    }
                }
            }
            is BaseViewHolder.DateHeaderViewHolder -> {
                val dateHeaderItem = getItem(position) as AdapterItem.DateHeader
                holder.bindItem(dateHeaderItem.startTime)
            }
            is BaseViewHolder.DateSubHeaderViewHolder -> {
                val dateSubHeaderItem = getItem(position) as AdapterItem.DateSubHeader
                holder.bindItem(dateSubHeaderItem.startTime)
            }
            is BaseViewHolder.FollowingViewHolder -> {
            }
        }
    }

    // The when is exhaustive over the sealed AdapterItem, so adding a subclass stops this from
    // compiling until the new type gets a view type here.
    override fun getItemViewType(position: Int): Int {
        val item: AdapterItem = getItem(position)
        return when (item) {
            is AdapterItem.Match -> AdapterItemType.Match.ordinal
            is AdapterItem.LeagueHeader -> AdapterItemType.LeagueHeader.ordinal
            is AdapterItem.DateHeader -> AdapterItemType.Date.ordinal
            is AdapterItem.DateSubHeader -> AdapterItemType.SubDate.ordinal
            // FollowingHeader is an object, so it is matched by equality rather than by an is
            // check.
            AdapterItem.FollowingHeader -> AdapterItemType.Following.ordinal
        }
    }
}
