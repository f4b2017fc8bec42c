/*
 * Shows one league's match schedule as a list, with a spinner that filters by tournament round.
 * The view model feeds both: its item list goes to the adapter, and its round numbers become
 * spinner labels whose selected position is sent back to it. After the first list that arrives
 * while the view model asks for it, the list scrolls to the date header nearest today. Matches
 * reload on every resume and from the error snackbar's reload action. Tapping a match hands
 * navigation to the parent fragment's view model.
 */
package dalvilin.soccer.ui.leagues

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.math.abs
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentLeagueScheduleBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.Navigate
import dalvilin.soccer.ui.matches.MatchesAdapter
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.soccer.views.themeFont
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.model.Game
import org.joda.time.DateTime

/**
 * A fragment representing a list of Matches.
 */

@AndroidEntryPoint(Fragment::class)
class LeagueScheduleFragment : Hilt_LeagueScheduleFragment(R.layout.fragment_league_schedule) {

    private var leagueId: Int = 0

    private val binding: FragmentLeagueScheduleBinding by viewBinding(FragmentLeagueScheduleBinding::bind)

    /**
     * Scoped to the parent fragment so both share one LeagueViewModel; requireParentFragment
     * throws if this fragment is not nested in another fragment.
     */
    private val leagueViewModel: LeagueViewModel by viewModels(ownerProducer = {requireParentFragment()})

    private val viewModel: LeagueScheduleViewModel by viewModels()

    private lateinit var adapter: MatchesAdapter

    @Inject
    lateinit var soccerStorage: SoccerStorage

    private lateinit var spinnerAdapter: ArrayAdapter<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is only present when the fragment was built through newInstance.
        leagueId = requireArguments().getInt(ARG_LEAGUE_ID)

        val ctx = requireContext()

        // Resolves the font resource from the theme's appFont attribute and passes it to the
        // adapter for its rows.
        val font = ResourcesCompat.getFont(ctx, requireContext().themeFont(R.attr.appFont))


        // A tap forwards the game and the tapped row view to the shared view model, which performs
        // the navigation.
        adapter = MatchesAdapter(
            ItemWithViewClickListener<Game> { game, itemView ->
                leagueViewModel.navigateTo(Navigate.NavigateMatchDetails(game, itemView))
            },
            null,
            null,
            soccerStorage.isUseTeamLogos,
            false,
            soccerStorage.oddsFormat,
            0,
            font,
        )



        // Set up the RecyclerView with a linear layout manager.
        // In this case it is a vertical linear layout manager.

        spinnerAdapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)


        val linearLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )

        with(binding) {
            gamesView.layoutManager = linearLayoutManager
            gamesView.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dr_line_divider
                    )
                )
            )
            gamesView.adapter = adapter

            spinner.apply {
                adapter = spinnerAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long,
                    ) {
                        // The position is an index into the labels built from tournamentRounds, in
                        // that list's order, so the view model can map it back to a round.
                        viewModel.selectedTournamentRound(position)
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                }
            }
        }



        viewModel.adapterItems.observe(viewLifecycleOwner){
            // The callback runs once the new list is applied, so indices in currentList match the
            // rows on screen.
            adapter.submitList(it){
                // Go to the current date if needed
                if (viewModel.shouldGoToCurrent){

                    val layoutManager = binding.gamesView.layoutManager as LinearLayoutManager
                    // Starts from (30, 0): a best day gap of 30 and index 0, so with no date
                    // header in the current month the list scrolls to the top. Example: today is
                    // the 15th, with headers for the 12th at index 3 and the 17th at index 7; the
                    // gaps are 3 and then 2, so index 7 wins. On a tie the earlier header stays,
                    // because the test is strictly less than.
                    val homeItem =
                        adapter.currentList.withIndex().fold(Pair(30, 0), { min, it ->
                            if (it.value is MatchesAdapter.AdapterItem.DateSubHeader) {

                                val itemDateTime = DateTime((it.value as MatchesAdapter.AdapterItem.DateSubHeader).startTimeMillis)
                                // Same month
                                val curTime = DateTime.now()
                                // Headers from other months are ignored, even when they are only a
                                // few days away across a month boundary.
                                val isSameMonth = (itemDateTime.year == curTime.year &&
                                        itemDateTime.monthOfYear == curTime.monthOfYear)

                                if (isSameMonth){
                                    // check it is closest current time
                                    val diff = itemDateTime.dayOfMonth -
                                            curTime.dayOfMonth
                                    val diffAbs = abs(diff)

                                    if (diffAbs < min.first) {
                                        Pair(diffAbs, it.index)
                                    } else {
                                        min
                                    }

                                }
                                else {
                                    min
                                }



                            } else {
                                min
                            }
                        })
                    layoutManager.scrollToPosition(homeItem.second)
                    // Cleared so later list updates, such as after a round change or a reload,
                    // keep the user's scroll position.
                    viewModel.shouldGoToCurrent = false

                }
            }}


        viewModel.tournamentRounds.observe(viewLifecycleOwner){
            // An empty round list hides the spinner entirely, and it takes no layout space.
            if (it.isNotEmpty()){
                // Clearing before adding replaces the old labels, so repeated emissions do not
                // append duplicates.
                spinnerAdapter.clear()

                spinnerAdapter.addAll(
                    it.map {
                        // Known round numbers become named stages, and any other value is labelled
                        // as all matches.
                        when (it){
                            2 -> getString(R.string.tournament_semi_finals)
                            8 -> getString(R.string.tournament_round_of_16)
                            4 -> getString(R.string.tournament_quarter_finals)
                            0 -> getString(R.string.tournament_group_stage)
                            1 -> getString(R.string.tournament_final)
                            else -> getString(R.string.matches_all)
                        }

                    }
                )
                binding.spinner.show()
            }
            else{
                binding.spinner.remove()
            }
        }

        // The progress view shows only for LOADING; success, error or any other status makes it
        // invisible.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            showProgress(isLoading == Resource.Status.LOADING)
        }

        // Any emission is treated as an error, whatever value it carries.
        viewModel.hasError.observe(viewLifecycleOwner) {
            dismissAllProgress()
            showErrorMessage()
        }


    }




    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from match details, so the schedule is fetched
        // again each time.
        viewModel.loadMatches()
    }


    private fun showProgress(value: Boolean) {
        // INVISIBLE rather than GONE keeps the progress view's layout space, so the list does not
        // shift.
        binding.viewProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private fun dismissAllProgress() {
        showProgress(false)
    }

    private fun showErrorMessage() {
        // Does nothing when the fragment has no view.
        view?.let {
            Snackbar.make(
                it,
                resources.getString(R.string.error_occurred),
                Snackbar.LENGTH_LONG
            ).apply {
                // The reload action repeats the same load that onResume triggers.
                setAction(resources.getString(R.string.reload)) {
                    viewModel.loadMatches()
                }
                show()
            }
        }

    }


    companion object {
        private const val ARG_LEAGUE_ID = "leagueID"

        /**
         * This is how the league id gets into the arguments that onViewCreated reads.
         */
        fun newInstance(leagueId: Int) =
            LeagueScheduleFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LEAGUE_ID, leagueId)
                }
            }
    }
}
