/*
 * Shows one match's details: a header with teams, scores and status, a toolbar with notification,
 * share and favourite actions, and a pager of detail tabs. onViewCreated styles the header and
 * subscribes to the view model's streams. Each game emission redraws the header through
 * drawHeaderFooterContent and setGameDetails. It builds the pager through setupAdapters only while
 * isSetup is false, then requests this game's notification settings, which come back through
 * notificationsFor and rebuild the toolbar menu handlers. onResume calls loadDetails to refresh
 * the game, and onPause clears isSetup so the first game emission after resuming rebuilds the
 * pager.
 */
package dalvilin.soccer.ui.details

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialContainerTransform

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.coroutines.launch

import java.util.Locale

import kotlin.math.ceil

import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentMatchDetailsBinding
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.repositories.isLoading
import dalvilin.soccer.repositories.isSuccessful
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.alerts.NotificationsForType
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.soccer.utilities.UIUtils
import dalvilin.soccer.views.EventObserver
import dalvilin.soccer.views.displayImage
import dalvilin.soccer.views.displayImageRounded
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.setMenuItemLongClickListener
import dalvilin.soccer.views.show
import dalvilin.soccer.views.themeColor
import dalvilin.soccer.views.themeFont
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.utilities.Functions

/**
 * The layout resource is handed to the superclass constructor, and binding wraps the inflated
 * view; soccerStorage is injected by Hilt and is read throughout for leagues, tracked games, the
 * logo preference and the keep-screen-on setting.
 */
@AndroidEntryPoint(Fragment::class)
class MatchDetailsFragment : Hilt_MatchDetailsFragment(R.layout.fragment_match_details) {

    /**
     * Scoped to this fragment, so gameId, tab and the game stream outlive view recreation; the
     * selected tab is restored from here in setupAdapters.
     */
    internal val viewModel: MatchDetailsViewModel by viewModels()
    private val binding by viewBinding(FragmentMatchDetailsBinding::bind)
    @Inject lateinit var soccerStorage: SoccerStorage
    /**
     * Only leagueID is read from the arguments, to title the toolbar before the game arrives.
     */
    private val args by navArgs<MatchDetailsFragmentArgs>()
    /**
     * Holds the spin of the notification action view while a save is loading, so a later success
     * or error emission can end it; it stays null until the first loading state.
     */
    private var animation: ObjectAnimator? = null
    /**
     * Stops setupAdapters from running on every game emission, since that would replace the
     * adapter and lose the current page; it is set after the first build and cleared in onPause.
     */
    private var isSetup: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared-element entry animation, 400 ms long and without the elevation shadow.
        val transform = MaterialContainerTransform()
        transform.setElevationShadowEnabled(false)
        transform.duration = 400
        sharedElementEnterTransition = transform

        // The menu must be inflated before the observers run, because they look up
        // item_notifications and item_favorite by id and use the result without a null check.
        binding.toolbar.inflateMenu(R.menu.menu_match_details)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.outline_arrow_back_24)

        // Dark theme tints with colorOnPrimary and light theme with colorPrimary; the notification
        // and favourite icons below follow the same rule.
        if (UIUtils.isDarkThemeOn(requireContext()))
            binding.toolbar.setNavigationIconTint(requireContext().themeColor(R.attr.colorOnPrimary))
        else
            binding.toolbar.setNavigationIconTint(requireContext().themeColor(R.attr.colorPrimary))

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // This title is provisional; setGameDetails replaces it with the game's own league name,
        // or "Match" when that league is not in storage.
        val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, args.leagueID)
        binding.toolbar.title = league?.DisplayName

        // Records and positions start hidden; setGameDetails shows the records only for scheduled
        // matches.
        binding.tvHomeTeamResults.remove()
        binding.tvAwayTeamResults.remove()

        binding.tvHomeTeamPosition.remove()
        binding.tvAwayTeamPosition.remove()

        // Logo taps only notify the view model; any navigation that follows arrives through
        // collectNavigateEvents.
        binding.ivAwayTeam.setOnClickListener { viewModel.navigateAwayClubDetails() }
        binding.ivHomeTeam.setOnClickListener { viewModel.navigateHomeClubDetails() }

        // The theme font comes from the appFont attribute: scores are bold, and status and team
        // names are normal; setGameDetails later bolds the winner's name in final matches.
        val font = ResourcesCompat.getFont(binding.root.context, binding.root.context.themeFont(R.attr.appFont))
        binding.tvStatus.setTypeface(font, Typeface.NORMAL)
        binding.tvStatus.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
        binding.tvAwayScore.setTypeface(font, Typeface.BOLD)
        binding.tvAwayScore.setTextColor(requireContext().themeColor(R.attr.colorOnPrimary))
        binding.tvHomeScore.setTypeface(font, Typeface.BOLD)
        binding.tvHomeScore.setTextColor(requireContext().themeColor(R.attr.colorOnPrimary))
        binding.tvAwayTeam.setTypeface(font, Typeface.NORMAL)
        binding.tvHomeTeam.setTypeface(font, Typeface.NORMAL)
        binding.tvAwayTeam.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
        binding.tvHomeTeam.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
        binding.tvHomeTeam.setTypeface(font, Typeface.NORMAL)
        binding.tvAwayTeam.setTypeface(font, Typeface.NORMAL)

        // Each list of notification types set for this game rebuilds the bell icon and the menu
        // click handlers; an empty list means no notification is set.
        viewModel.notificationsFor.observe(viewLifecycleOwner, EventObserver { list ->
            val notificationsItem = binding.toolbar.menu.findItem(R.id.item_notifications)
            // Captured by the click listener below, so a bell tap sends the state from the last
            // emission: with an empty list it passes false to setDefaultNotifications.
            val isSet = list.isNotEmpty()
            val notificationIconRes =
                if (isSet) {
                    R.drawable.ic_notifications_active_white_36dp
                } else {
                    R.drawable.ic_notifications_none_white_36dp
                }

            val notificationDrawable = ContextCompat.getDrawable(requireContext(), notificationIconRes)
            notificationDrawable?.let {
                if (UIUtils.isDarkThemeOn(requireContext()))
                    DrawableCompat.setTint(it, requireContext().themeColor(R.attr.colorOnPrimary))
                else
                    DrawableCompat.setTint(it, requireContext().themeColor(R.attr.colorPrimary))
            }

            // This is the only place the menu click listener is set, so share and favourite taps
            // are handled only after the first notification list has arrived; each emission
            // replaces the listener.
            binding.toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_notifications -> viewModel.setDefaultNotifications(
                        NotificationCategory.NOTIFICATION_CATEGORY_GAME,
                        viewModel.gameId,
                        isSet
                    )

                    R.id.item_share -> viewModel.shareMessage()

                    R.id.item_favorite -> viewModel.addRemoveFavorite()
                }
                // Every click counts as consumed, including ids not matched above.
                true
            }

            // A long press opens the notification editor for the game's current value;
            // showNotificationEditScreen does nothing while that value is null.
            binding.toolbar.menu.findItem(R.id.item_notifications).setMenuItemLongClickListener(binding.toolbar.menu, notificationDrawable) {
                showNotificationEditScreen(viewModel.game.value)
            }

            // The icon is assigned after tinting, so the item shows the tinted drawable.
            notificationsItem.icon = notificationDrawable
        })

        // The icon is recomputed from storage on each emission, and the emitted value itself is
        // ignored.
        viewModel.updateFavorite.observe(viewLifecycleOwner) {
            val item = binding.toolbar.menu.findItem(R.id.item_favorite)

            val favorites = soccerStorage.teamTrackedGames.orEmpty()

            // A null tracked list becomes empty through orEmpty, so the game counts as not
            // favourite and gets ic_favorite_not.
            val isFavorite = favorites.isNotEmpty() && favorites.contains(viewModel.gameId)

            if (isFavorite) {
                val  favoritesDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite)
                favoritesDrawable?.let {
                    if (UIUtils.isDarkThemeOn(requireContext()))
                        DrawableCompat.setTint(it, requireContext().themeColor(R.attr.colorOnPrimary))
                    else
                        DrawableCompat.setTint(it, requireContext().themeColor(R.attr.colorPrimary))
                }

                item.icon = favoritesDrawable
            } else {
                val  favoritesDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_not)
                favoritesDrawable?.let {
                    if (UIUtils.isDarkThemeOn(requireContext()))
                        DrawableCompat.setTint(it, requireContext().themeColor(R.attr.colorOnPrimary))
                    else
                        DrawableCompat.setTint(it, requireContext().themeColor(R.attr.colorPrimary))
                }

                item.icon = favoritesDrawable
            }
        }

        // Each game swaps the loading views for the card, then redraws the header before the
        // status-specific details.
        viewModel.game.observe(viewLifecycleOwner) {
            binding.cardGame.show()
            binding.loadingGame.remove()
            binding.loadingEvents.remove()


            drawHeaderFooterContent(it)
            setGameDetails(it)

            // Notifications only for scheduled, live, delayed and suspended matches
            binding.toolbar.menu.findItem(R.id.item_notifications).isVisible =
                it.Status in listOf(1, 2, 4, 7)


            // The pager is built only on the first emission after view creation or resume; later
            // emissions update just the header.
            if (!isSetup) {
                setupAdapters(it)
                isSetup = true
            }

            // Runs on every emission with the emitted game's id; the result returns through
            // notificationsFor and refreshes the bell.
            viewModel.fetchSetNotifications(NotificationCategory.NOTIFICATION_CATEGORY_GAME, it.GameID)
        }

        // Navigation events are collected only while the view is at least STARTED:
        // repeatOnLifecycle cancels collection on stop and restarts it on start, so no navigation
        // is attempted while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectNavigateEvents()
            }
        }

        // The shared game becomes text through buildShareMessage and is offered in a system
        // chooser, with the app name as subject.
        viewModel.shareMessage.observe(viewLifecycleOwner) {
            val share = buildShareMessage(it)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, share)
            }

            startActivity(
                Intent.createChooser(
                    sendIntent,
                    resources.getString(R.string.share_match_title)
                )
            )
        }

        viewModel.defaultAlertsClickedEvent.observe(viewLifecycleOwner, EventObserver {
        })


        // The save result drives the bell animation: loading starts an endless spin, success
        // stores the returned types and ends it, and an error only ends it.
        viewModel.saveDefaultNotifications.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                // A success with null data is stored as an empty list of types.
                val notificationTypes = it.data?.map { notification -> notification.NotificationType } ?: emptyList()
                viewModel.saveNotificationsDefault(NotificationCategory.NOTIFICATION_CATEGORY_GAME, viewModel.gameId, notificationTypes)
                animation?.end()
            } else if (it.isLoading) {
                // Rotates the notification item's action view about its Y axis from 0 to 360
                // degrees every 800 ms at constant speed, repeating until end() is called.
                animation = ObjectAnimator.ofFloat(
                    binding.toolbar.menu.findItem(R.id.item_notifications).actionView,
                    "rotationY", 0.0f, 360f
                )
                animation?.duration = 800
                animation?.repeatCount = ObjectAnimator.INFINITE
                animation?.interpolator = LinearInterpolator()
                animation?.start()
            } else if (it.hasError) {
                animation?.end()
            }
        }
    }

    /**
     * Opens the notification settings screen for a game, titled with both abbreviations, such as
     * HOM and AWY giving "HOM vs AWY". A null game, the default, does nothing, and isDefault is
     * passed through unchanged.
     */
    internal fun showNotificationEditScreen(game: Game? = null, isDefault: Boolean = false) {
        game?.let {
            val id = it.GameID
            val gameEventId = NotificationsForType.Match
            val title = String.format(Locale.getDefault(), "%s vs %s", it.HomeTeamAbbrev, it.AwayTeamAbbrev)

            val directions = MatchDetailsFragmentDirections.actionToSetNotifications(
                title,
                NotificationCategory.NOTIFICATION_CATEGORY_GAME,
                id,
                gameEventId,
                isDefault
            )

            findNavController().navigate(directions)
        }
    }

    /**
     * Builds the detail pager and its tabs for the game's league. If that league is missing from
     * storage, it returns before setting any adapter, so no pages are shown.
     */
    private fun setupAdapters(game: Game) {
        val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, game.League) ?: return

        // Only the abbreviated start time is passed to the pages, with no date.
        val dateText = DateUtils.formatDateTime(requireContext(), game.startTime.time, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_TIME)

        val adapter = MatchDetailsPagerAdapter(this, game, league, dateText)
        binding.vpDetails.adapter = adapter

        // Restores the last tab when it still exists, otherwise opens page 1, the match details: a
        // saved tab 4 with four pages falls back to 1.
        val offset = if (viewModel.tab < adapter.itemCount) viewModel.tab else 1
        binding.vpDetails.setCurrentItem(offset, false)
        // Swiping is off, so pages change only by tapping tabs.
        binding.vpDetails.isUserInputEnabled = false

        // One page on each side of the current page stays alive.
        binding.vpDetails.offscreenPageLimit = 1

        // Up to three tabs fit fixed across the width; four or more scroll.
        if (adapter.itemCount <= 3)
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        else
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // Every page change is saved in the view model so a rebuilt pager reopens on it through
        // the offset above.
        binding.vpDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                viewModel.updateTab(position)
            }
        })

        // Titles are assigned by position only, so they must stay in step with the page order
        // built by MatchDetailsPagerAdapter. Position 2 is stats only when the league shows stats
        // and the match is live, final or suspended. Otherwise position 2 falls through to odds or
        // lineup, and position 3 holds odds only after stats.
        TabLayoutMediator(binding.tabLayout, binding.vpDetails) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.league_table)
                1 -> getString(R.string.match_details)
                // Example: a live match in a league with stats and odds gives stats at 2, odds at
                // 3 and lineup at 4, while a league with neither gives lineup at 2.
                2 -> {
                    // Stats only for live, final and suspended matches
                    if (league.DisplayMatchStats && game.Status in listOf(2, 3, 7))
                        getString(R.string.match_stats)
                    else {
                        if (league.HasOdds)
                            getString(R.string.match_live_odds)
                        else
                            getString(R.string.match_lineup)
                    }
                }
                3 -> {
                    if (league.HasOdds && league.DisplayMatchStats && game.Status in listOf(2, 3, 7))
                        getString(R.string.match_live_odds)
                    else
                        getString(R.string.match_lineup)
                }
                // Position 4 exists only after both stats and odds; any further position gets an
                // empty title.
                4 -> getString(R.string.match_lineup)
                else -> ""
            }
        }.attach()
    }

    /**
     * Fills the aggregate line, the team names with rank and the logos. The aggregate is shown
     * only when both sides are known, names get a rank prefix only for ranks above 0, and logos
     * load when the setting is on or the competition is international.
     */
    private fun drawHeaderFooterContent(game: Game) {
        var homeAggScore: Int? = null
        var awayAggScore: Int? = null

        // When SoccerData is present its values win even if null, and the game-level aggregates
        // are not consulted.
        if (game.SoccerData != null) {
            homeAggScore = game.SoccerData.HomeAggregateScore
            awayAggScore = game.SoccerData.AwayAggregateScore
        } else {
            homeAggScore = game.HomeAggregateScore
            awayAggScore = game.AwayAggregateScore
        }

        // With an aggregate of 3 and 2, both numbers fill the aggregate resource; if either is
        // null, the line is removed.
        if (homeAggScore != null && awayAggScore != null) {
            binding.tvAggregate.show()
            binding.tvAggregate.text = String.format(Locale.getDefault(), resources.getString(R.string.aggregate), homeAggScore, awayAggScore)
        } else {
            binding.tvAggregate.remove()
        }

        if (game.AwayTeamRank > 0) {
            // A rank of 3 gives "(3)" before the name, and a rank of 0 or below shows the name
            // alone.
            binding.tvAwayTeam.text = String.format("(%d) %s", game.AwayTeamRank, game.AwayTeamName)
        } else {
            binding.tvAwayTeam.text = game.AwayTeamName
        }

        if (game.HomeTeamRank > 0) {
            binding.tvHomeTeam.text = String.format("(%d) %s", game.HomeTeamRank, game.HomeTeamName)
        } else {
            binding.tvHomeTeam.text = game.HomeTeamName
        }

        // International competitions always show logos, drawn rounded, whatever isUseTeamLogos
        // says.
        val isIntlSoccer = League.isInternationalSoccerCompetition(game.League)

        if (soccerStorage.isUseTeamLogos || isIntlSoccer) {
            // The logo URL depends on the current dark theme state, so it is resolved on each
            // redraw.
            val awayLogo = Functions.getTeamLogoUrlForTheme(requireContext(), game.AwayTeamID, UIUtils.isDarkThemeOn(requireContext()))

            if (isIntlSoccer) {
                binding.ivAwayTeam.displayImageRounded(awayLogo)
            } else {
                binding.ivAwayTeam.displayImage(awayLogo)
            }
        }

        if (soccerStorage.isUseTeamLogos || isIntlSoccer) {
            val homeLogo = Functions.getTeamLogoUrlForTheme(requireContext(), game.HomeTeamID, UIUtils.isDarkThemeOn(requireContext()))

            if (isIntlSoccer) {
                binding.ivHomeTeam.displayImageRounded(homeLogo)
            } else {
                binding.ivHomeTeam.displayImage(homeLogo)
            }
        }
    }

    /**
     * Sets the toolbar title, scores, versus marker, status text and colours according to the
     * match status. A status outside 1 to 7 matches no branch and leaves these views as they were.
     */
    private fun setGameDetails(game: Game) {
        val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, game.League)
        binding.toolbar.title = league?.DisplayName ?: "Match"

        // Status: 1 scheduled, 2 live, 3 final, 4 delayed, 5 postponed, 6 cancelled, 7 suspended
        when (game.Status) {
            // Scheduled: scores are hidden and blanked, and the status shows either the start time
            // or the to-be-defined text.
            1 -> {
                binding.tvAwayScore.remove()
                "  ".also { binding.tvAwayScore.text = it }

                binding.tvHomeScore.remove()
                "  ".also { binding.tvHomeScore.text = it }

                binding.tvVersus.show()
                if (game.StartTimeTBD)
                    binding.tvStatus.text = getString(R.string.game_details_fragment_to_be_defined)
                else
                    binding.tvStatus.text = DateUtils.formatDateTime(requireContext(), game.startTime.time, DateUtils.FORMAT_SHOW_TIME)

                binding.tvStatus.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))

                // The record reads wins-ties-losses, with null ties printed as 0: 10 wins, no ties
                // value and 3 losses give "10-0-3".
                binding.tvHomeTeamResults.text = String.format(Locale.getDefault(), "%d-%d-%d", game.HomeTeamWins, game.HomeTeamTies ?: 0, game.HomeTeamLosses)
                binding.tvAwayTeamResults.text = String.format(Locale.getDefault(), "%d-%d-%d", game.AwayTeamWins, game.AwayTeamTies ?: 0, game.AwayTeamLosses)

                val locale = Locale.getDefault()
                // The position text includes the division name when it is known, and the bare rank
                // otherwise.
                if (game.HomeTeamDivisionName != null)
                    binding.tvHomeTeamPosition.text =
                        String.format(locale, resources.getString(R.string.rank_with_division), game.HomeTeamRank, game.HomeTeamDivisionName)
                else
                    binding.tvHomeTeamPosition.text =
                        String.format(locale, resources.getString(R.string.rank_without_division), game.HomeTeamRank)

                if (game.AwayTeamDivisionName != null)
                    binding.tvAwayTeamPosition.text =
                        String.format(locale, resources.getString(R.string.rank_with_division), game.AwayTeamRank, game.AwayTeamDivisionName)
                else
                    binding.tvAwayTeamPosition.text =
                        String.format(locale, resources.getString(R.string.rank_without_division), game.AwayTeamRank)

                binding.tvHomeTeamResults.show()
                binding.tvAwayTeamResults.show()
                binding.tvHomeTeamPosition.remove()
                binding.tvAwayTeamPosition.remove()
            }

            // Live, delayed, final and suspended matches show numeric scores and hide the versus
            // marker, records and positions.
            2, 3, 4, 7 -> {
                binding.tvAwayScore.show()
                binding.tvHomeScore.show()

                val homeScoreText = SpannableString(String.format(Locale.getDefault(), "%d", game.HomeScore))
                val awayScoreText = SpannableString(String.format(Locale.getDefault(), "%d", game.AwayScore))

                // With both sub-scores present, each is wrapped in parentheses at 70% size: home 1
                // with 4 reads "(4) 1", and away 1 with 3 reads "1 (3)". If either sub-score is
                // missing, the plain scores are shown.
                if (game.HomeSubScore == null || game.AwaySubScore == null) {
                    binding.tvHomeScore.text = homeScoreText
                    binding.tvAwayScore.text = awayScoreText
                } else {
                    val homeEtScore = SpannableString(String.format(Locale.getDefault(), "(%d)", game.HomeSubScore))
                    val awayEtScore = SpannableString(String.format(Locale.getDefault(), "(%d)", game.AwaySubScore))

                    homeEtScore.setSpan(RelativeSizeSpan(0.7f), 0, homeEtScore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    awayEtScore.setSpan(RelativeSizeSpan(0.7f), 0, awayEtScore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val homeSpan = SpannableStringBuilder()
                    homeSpan.append(homeEtScore)
                    homeSpan.append(" ")
                    homeSpan.append(homeScoreText)

                    val awaySpan = SpannableStringBuilder()
                    awaySpan.append(awayScoreText)
                    awaySpan.append(" ")
                    awaySpan.append(awayEtScore)

                    binding.tvHomeScore.text = homeSpan
                    binding.tvAwayScore.text = awaySpan
                }

                binding.tvHomeTeamResults.remove()
                binding.tvAwayTeamResults.remove()
                binding.tvHomeTeamPosition.remove()
                binding.tvAwayTeamPosition.remove()
                binding.tvVersus.remove()

                // Only final matches get the completed score background; every other status here
                // gets the in-progress one.
                if (game.Status != 3) {
                    binding.tvAwayScore.setBackgroundResource(R.drawable.dr_matches_score_in_progress_bg)
                    binding.tvHomeScore.setBackgroundResource(R.drawable.dr_matches_score_in_progress_bg)
                } else {
                    binding.tvAwayScore.setBackgroundResource(R.drawable.dr_matches_score_completed_bg)
                    binding.tvHomeScore.setBackgroundResource(R.drawable.dr_matches_score_completed_bg)
                }

                binding.tvStatus.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))

                // The status starts as the period text, and only live matches can replace it with
                // a clock.
                var status = StringBuilder(game.Period)
                val gameClock: Int
                val extraTime: Int
                if (game.Status == 2) {
                    // For live periods starting with "Half" or "End", the period text is kept and
                    // coloured colorSecondary.
                    if (status.toString().startsWith("Half") || status.toString()
                            .startsWith("End")
                    ) {
                        binding.tvStatus.setTextColor(requireContext().themeColor(R.attr.colorSecondary))
                    } else {
                        status = StringBuilder()
                        // Both values are divided by 60 and rounded up: GameTimeFrac 2710 gives
                        // "46'", and ExtraTime 130 adds " +3'", giving "46' +3'". Extra time
                        // appears only when it is above 0.
                        gameClock = ceil(game.GameTimeFrac / 60.0).toInt()
                        status.append(String.format("%d'", gameClock))
                        extraTime = ceil(game.ExtraTime / 60.0).toInt()
                        if (game.ExtraTime > 0)
                            status.append(
                                String.format(
                                    Locale.getDefault(),
                                    " +%d'",
                                    extraTime
                                )
                            )

                        binding.tvStatus.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
                    }
                }

                binding.tvStatus.text = status

                // Both names are reset to normal each time, so a finished draw leaves neither bold
                // and an earlier bold never sticks.
                val font = ResourcesCompat.getFont(binding.root.context, binding.root.context.themeFont(R.attr.appFont))
                binding.tvHomeTeam.setTypeface(font, Typeface.NORMAL)
                binding.tvAwayTeam.setTypeface(font, Typeface.NORMAL)

                if (game.Status == 3) {
                    binding.tvStatus.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
                    if (game.AwayScore > game.HomeScore) {
                        binding.tvAwayTeam.setTypeface(font, Typeface.BOLD)
                        binding.tvHomeTeam.setTypeface(font, Typeface.NORMAL)
                        binding.tvAwayTeam.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
                    } else if (game.HomeScore > game.AwayScore) {
                        binding.tvHomeTeam.setTypeface(font, Typeface.BOLD)
                        binding.tvAwayTeam.setTypeface(font, Typeface.NORMAL)
                        binding.tvHomeTeam.setTextColor(requireContext().themeColor(android.R.attr.textColorPrimary))
                    }
                }

            }

            // Postponed and cancelled matches hide and blank the scores, show the versus marker
            // and colour the status red.
            5, 6 -> {
                binding.tvAwayScore.remove()
                "  ".also { binding.tvAwayScore.text = it }
                binding.tvHomeScore.remove()
                "  ".also { binding.tvHomeScore.text = it }
                binding.tvVersus.show()
                binding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_red))
                if (game.Status == 5)
                    binding.tvStatus.text = resources.getString(R.string.games_adapter_postponed)
                else if (game.Status == 6)
                    binding.tvStatus.text = getString(R.string.games_adapter_cancelled)
            }
        }

    }

    /**
     * Builds the share text from a string resource chosen by status and filled with names and
     * scores, with a default resource for any other status. For final matches the score line comes
     * first, using the variant with sub-scores when both are present. It is then wrapped in a win
     * message naming the team with more goals, or in a tie message.
     */
    private fun buildShareMessage(game: Game) : String {
        val share: String
        when (game.Status) {
            1 -> {
                val date = if (game.StartTimeTBD)
                    getString(R.string.game_details_fragment_to_be_defined)
                else
                    DateUtils.formatDateTime(requireContext(), game.startTime.time, DateUtils.FORMAT_SHOW_TIME)

                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_not_started), game.HomeTeamName, game.AwayTeamName, date)
            }
            2 -> {
                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_live_score), game.HomeTeamName, game.HomeScore, game.AwayScore, game.AwayTeamName)
            }
            3 -> {
                val scoreDisplayed: String
                if (game.HomeSubScore == null || game.AwaySubScore == null)
                    // The sub-score variant passes home score, home sub-score, away sub-score and
                    // away score in that order.
                    scoreDisplayed = String.format(Locale.getDefault(), resources.getString(R.string.share_match_final_score), game.HomeTeamName, game.HomeScore, game.AwayScore, game.AwayTeamName)
                else
                    scoreDisplayed = String.format(Locale.getDefault(), resources.getString(R.string.share_match_final_score_pk), game.HomeTeamName, game.HomeScore, game.HomeSubScore, game.AwaySubScore, game.AwayScore, game.AwayTeamName)

                // The winner depends on the main score only: 1 to 1 uses the tie resource even
                // when the sub-scores differ.
                share = if (game.HomeScore > game.AwayScore) {
                    String.format(Locale.getDefault(), resources.getString(R.string.share_match_win), game.HomeTeamName, scoreDisplayed)
                } else if (game.HomeScore < game.AwayScore) {
                    String.format(Locale.getDefault(), resources.getString(R.string.share_match_win), game.AwayTeamName, scoreDisplayed)
                } else {
                    String.format(Locale.getDefault(), resources.getString(R.string.share_match_tie), scoreDisplayed)
                }
            }
            5 -> {
                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_postponed), game.HomeTeamName, game.AwayTeamName)
            }
            6 -> {
                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_cancelled), game.HomeTeamName, game.AwayTeamName)
            }
            4 -> {
                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_delayed), game.HomeTeamName, game.AwayTeamName)
            }
            7 -> {
                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_suspended), game.HomeTeamName, game.AwayTeamName)
            }
            else -> {
                share = String.format(Locale.getDefault(), resources.getString(R.string.share_match_default), game.HomeTeamName, game.AwayTeamName)
            }
        }

        return share
    }

    /**
     * Clearing isSetup here makes the first game emission after the next resume build a fresh
     * pager.
     */
    override fun onPause() {
        super.onPause()
        isSetup = false
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, and the game observer then redraws the screen from the result.
        viewModel.loadDetails()

        // Applies the disableSleepState setting to the activity's content view.
        activity?.findViewById<View>(android.R.id.content)?.keepScreenOn = soccerStorage.disableSleepState
    }
}
