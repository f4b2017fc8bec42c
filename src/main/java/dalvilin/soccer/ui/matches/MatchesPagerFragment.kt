/*
 * Shows match lists one day per page in a ViewPager2 and keeps the pager position, the date title
 * and the view model's page offset in step. Swipes report a new offset to the view model, while
 * the previous/next buttons, calendar picks and the observed page offset move the pager. A
 * persisted allLive flag in soccerStorage switches between an all-matches mode, which has calendar
 * controls and swiping, and a live mode, which hides the calendar and stops swiping. The header
 * area shows either a Google banner or a text ad supplied by the view model.
 */
package dalvilin.soccer.ui.matches

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import java.util.Date
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentMatchesPagerBinding
import dalvilin.soccer.services.GamesCountUpdateService
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.hide
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.utilities.DateUtils
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class MatchesPagerFragment : Hilt_MatchesPagerFragment(R.layout.fragment_matches_pager), MatchDataController {

    private val binding by viewBinding(FragmentMatchesPagerBinding::bind)
    @Inject
    lateinit var soccerStorage : SoccerStorage

    private lateinit var calendarFragment : CaldroidFragment

    private val caldroidListener = object : CaldroidListener() {

        // Closes the dialog before converting the picked Date, so the offset jump happens with the
        // calendar already gone.
        override fun onSelectDate(date: Date, view: View) {
            calendarFragment.dismiss()
            onNewDatePicked(DateTime(date))
        }

    }

    private val viewModel by viewModels<MatchesPagerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar's games counts are refreshed at most once a day.
        GamesCountUpdateService.launch(requireContext())
        // Navigates only while the matches screen is the current destination, so a second quick
        // tap cannot fire the action from a destination that may not define it.
        binding.ibFilter.setOnClickListener {
            findNavController().currentDestination?.id?.let {
                if (it == R.id.fragmentMatches) {
                    findNavController().navigate(R.id.actionToEditLeagues)
                }
            }
        }
        binding.allView.setOnClickListener {
            // Acts only when this tab is not already selected, so tapping the active tab neither
            // rewrites storage nor reloads the lists.
            if (!binding.allView.isActivated) {
                soccerStorage.allLive = 1
                drawLiveAllWidget()
                onLiveAllSelected()
            }
        }
        binding.liveView.setOnClickListener {
            if (!binding.liveView.isActivated) {
                soccerStorage.allLive = 0
                drawLiveAllWidget()
                onLiveAllSelected()
            }
        }
        binding.tvDate.setOnClickListener {
            // A new dialog is built on each tap and opens on the view model's current date; it is
            // also assigned to calendarFragment here, which the listener later dismisses.
            calendarFragment = MatchesCaldroidDialog.newInstance(soccerStorage, viewModel.getCurrentDate(), caldroidListener)
            calendarFragment.show(requireActivity().supportFragmentManager, MatchesCaldroidDialog::class.java.name)
        }
        binding.btnPrevious.setOnClickListener { onPreviousButtonClicked() }
        binding.btnNext.setOnClickListener { onNextButtonClicked() }
        // The adapter asks the view model for the page count and for the day offset of each
        // position, so pages always follow the view model's current range.
        val itemsDataDelegate = object : ItemsDataDelegate {
            override val itemCount: Int get() {
                return viewModel.itemCount()
            }

            override fun getOffsetFromAdapterPosition(position: Int): Int {
                return viewModel.offsetFromAdapterPosition(position)
            }
        }
        val adapter = MatchesFragmentStateAdapter(this@MatchesPagerFragment, itemsDataDelegate)
        // Keeps one neighbouring page on each side alive, so adjacent days are ready before a
        // swipe.
        binding.vpMatches.offscreenPageLimit = 1
        binding.vpMatches.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the new position back to a day offset, and the title is then read from
                // the view model's date for that offset.
                viewModel.updatePageOffset(viewModel.offsetFromAdapterPosition(position))
                binding.tvDate.text = DateUtils.getDateStringTitle(requireContext(), viewModel.getCurrentDate())
            }
        })
        binding.vpMatches.adapter = adapter
        // Jumps to the default day without animation before the offset observer below starts
        // smooth-scrolling on later changes.
        binding.vpMatches.setCurrentItem(viewModel.adapterPositionFromOffset(viewModel.getDefaultOffset()), false)
        drawLiveAllWidget()
        onLiveAllSelected()
        viewModel.getPageOffset().observe(viewLifecycleOwner) { offset ->
            binding.vpMatches.setCurrentItem(viewModel.adapterPositionFromOffset(offset!!))
        }

        viewModel.shouldRefresh.observe(viewLifecycleOwner) {
            // Swiping is allowed only when the view model allows a refresh and the mode is not
            // live (allLive 0).
            binding.vpMatches.isUserInputEnabled = it!! && soccerStorage.allLive != 0
        }

        binding.adGoogle.root.show()
        viewModel.gameHeaderAd.observe(viewLifecycleOwner) { ad ->
            Timber.e("observing game header ad")
            // With no ad from the view model, the Google banner is used; the listener is attached
            // and the first load is started only while no load has yet succeeded.
            if (ad == null) {
                if (!viewModel.isAdLoaded) {
                    binding.adGoogle.googleAdView.adListener = object: AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            val exception = error.cause
                            val msg = error.message
                            Timber.e("Ad failed to load $exception $msg")
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // A banner that loads while the fragment is not resumed stays hidden,
                            // and isAdLoaded stays false, so the next null emission attaches the
                            // listener and loads again.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                binding.adGoogle.googleAdView.show()
                                viewModel.isAdLoaded = true
                            }
                        }
                    }
                    binding.adGoogle.googleAdView.loadAd(AdRequest.Builder().build())
                } else {
                    binding.adGoogle.googleAdView.show()
                    binding.adGoogle.googleAdView.loadAd(AdRequest.Builder().build())
                }
            } else {
                // With an ad from the view model, the Google container is removed and the title
                // and text go into one of two layouts, chosen by isSBAppAd.
                binding.adGoogle.root.remove()
                if (ad.isSBAppAd) {
                    binding.adSb.root.show()
                    if (ad.isSBAppAd) {
                        binding.adSb.tvSbAppAdTitle.text = ad.adTitle
                        binding.adSb.tvSbAppAdText.text = ad.adText
                    }
                } else {
                    binding.ad.root.show()
                    binding.ad.tvAdTitle.text = ad.adTitle
                    binding.ad.tvAdText.text = ad.adText
                }
            }
        }
    }

    /**
     * allLive 1 selects the all mode and 0 the live mode; any other value leaves the widgets
     * unchanged. The selected tab gets the primary colour and the activated state, and the two
     * tabs swap between short and full labels.
     */
    private fun drawLiveAllWidget() {
        if (soccerStorage.allLive == 1) {
            binding.calendarContentView.show()
            binding.allView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary))
            binding.allView.isActivated = true
            binding.allView.text = resources.getString(R.string.matches_all)
            binding.liveView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.liveView.isActivated = false
            binding.liveView.text = resources.getString(R.string.matches_live)
        } else {
            if (soccerStorage.allLive == 0) {
                binding.calendarContentView.hide()
                binding.liveView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary))
                binding.liveView.isActivated = true
                binding.liveView.text = resources.getString(R.string.matches_live_full)
                binding.allView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.allView.isActivated = false
                binding.allView.text = resources.getString(R.string.matches_all_full)
            }
        }
    }

    override fun getStartDateTime(): DateTime {
        return viewModel.getCurrentDate()
    }

    override fun onGamesRequestStarted() {

    }

    override fun onGamesRequestFinished() {

    }

    override fun onPreviousButtonClicked() {
        viewModel.decreasePageOffset()
    }

    override fun onNextButtonClicked() {
        viewModel.increasePageOffset()
    }

    /**
     * Joda counts whole days, truncating toward zero, so a forward pick gets one extra step. For
     * example, with the current date at 14:00 and a pick at midnight two days later, daysBetween
     * gives 1 (34 hours) and the offset grows by 2. A pick at midnight two days earlier gives -2
     * (62 hours back), with no extra step.
     */
    override fun onNewDatePicked(date: DateTime) {
        val current = viewModel.getCurrentDate()
        val days = Days.daysBetween(current, date).days
        val newOffset = viewModel.getOffset() + days + if (date.isAfter(current)) 1 else 0
        viewModel.updatePageOffset(newOffset)
    }

    /**
     * A non-zero allLive means the all mode: swiping is enabled and the view model is asked for
     * all matches, otherwise only live ones.
     */
    override fun onLiveAllSelected() {
        binding.vpMatches.isUserInputEnabled = soccerStorage.allLive != 0
        viewModel.showLiveOrAll(soccerStorage.allLive != 0)
    }
}
