/*
 * Shows a list of leagues inside a bottom sheet dialog, with Hilt supplying the generated base
 * class and the storage dependency. The view model's leagues feed the adapter's list, and a
 * callback from the adapter passes the chosen league back to the view model's addLeague. On
 * creation the sheet is sized to nearly the full screen height. On resume the list is scrolled
 * back to its first fully visible item.
 */
package dalvilin.soccer.ui.leagues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentLeaguesAddBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.resizeHeight
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LeaguesAddFragment : Hilt_LeaguesAddFragment() {

    private val binding by viewBinding(FragmentLeaguesAddBinding::bind)
    private val viewModel: LeaguesAddViewModel by viewModels()
    private lateinit var adapter: LeaguesAddAdapter

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun getTheme() = R.style.AppTheme_BottomDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_leagues_add, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizing is skipped when there is no dialog or when its sheet view is not found.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val metrics = resources.displayMetrics
            // Peek height and root height both use the screen height minus 160 pixels, so a 2000
            // px screen gives a sheet that opens at 1840 px.
            behavior.peekHeight = metrics.heightPixels - 160
            binding.root.resizeHeight(metrics.heightPixels - 160)
        }

        enterTransition = MaterialFadeThrough().apply { duration = 60 }

        adapter = LeaguesAddAdapter({
            viewModel.addLeague(it)
        }, soccerStorage)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.leaguesView.layoutManager = layoutManager
        layoutManager.isSmoothScrollbarEnabled = true
        binding.leaguesView.adapter = adapter
        binding.tvClose.setOnClickListener { findNavController().navigateUp() }

        // Observing with viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.leagues.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        // This cast relies on onViewCreated having installed a LinearLayoutManager, which it does
        // before onResume runs.
        val layoutManager = binding.leaguesView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
    }
}
