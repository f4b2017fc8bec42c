/*
 * Shows a club's squad as a pull-to-refresh list. The fragment sets up a RecyclerView with a
 * divider and adapter, then observes three LiveData streams from its own squad view model: squad
 * data fills the adapter, loading status toggles the progress view, and errors show a snackbar
 * offering a reload. Pull-to-refresh, the snackbar action and the first load all go through
 * loadClubSquad.
 */
package dalvilin.soccer.ui.clubs

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentClubSquadBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint(Fragment::class)
class ClubSquadFragment :
    Hilt_ClubSquadFragment(R.layout.fragment_club_squad) {

    /**
     * Scoped to the parent fragment, so this is the instance the parent holds;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val viewModel: ClubViewModel by viewModels({ requireParentFragment() })
    private val squadViewModel: ClubSquadViewModel by viewModels()

    private lateinit var adapter: ClubSquadAdapter
    private val binding: FragmentClubSquadBinding by viewBinding(FragmentClubSquadBinding::bind)

    companion object {
        // Any code that reads these arguments must use the exact keys "leagueID" and "teamID".
        fun newInstance(leagueId: Int, clubId: Int): ClubSquadFragment {
            val fragment = ClubSquadFragment()
            val bundle = Bundle()
            bundle.putInt("leagueID", leagueId)
            bundle.putInt("teamID", clubId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click lambda is empty, so the fragment itself reacts to no row taps.
        adapter = ClubSquadAdapter {}
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        with(binding) {
            squadView.layoutManager = layoutManager

            squadView.addItemDecoration(
                DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider))
            )

            squadView.adapter = adapter

            swipeContainer.setOnRefreshListener { squadViewModel.loadClubSquad() }

            swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark
            )
        }

        with(squadViewModel) {
            teamSquad.observe(viewLifecycleOwner) {
                dismissAllProgress()
                adapter.submitList(it)
            }
            isLoading.observe(viewLifecycleOwner) { showProgress(it == Resource.Status.LOADING) }
            hasError.observe(viewLifecycleOwner) {
                dismissAllProgress()
                showErrorMessage()
            }
            // Runs only after all three observers are registered.
            loadClubSquad()
        }

    }

    private fun showProgress(value: Boolean) {
        binding.viewProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
        // Can keep or clear the swipe spinner but never start it: a LOADING status leaves an
        // active spinner running, and any other status clears it.
        binding.swipeContainer.isRefreshing =
            binding.swipeContainer.isRefreshing && value
    }

    private fun dismissAllProgress() {
        showProgress(false)
        binding.swipeContainer.isRefreshing = false
    }

    private fun showErrorMessage() {
        // The view is null once destroyed; the snackbar is then skipped.
        view?.also {
            Snackbar.make(
                it,
                resources.getString(R.string.error_occurred),
                Snackbar.LENGTH_LONG
            ).setAction(resources.getString(R.string.reload)) {
                squadViewModel.loadClubSquad()
            }.show()
        }
    }

}
