/*
 * Shows the leagues in a bottom-sheet dialog where rows can be dragged to reorder or deleted, with
 * buttons to close the sheet or add leagues. onViewCreated sizes the sheet, then builds the
 * adapter with two listeners. One passes drag starts to the ItemTouchHelper, and the other sends
 * moves and deletions to the view model. The view model's leagues list feeds the adapter, and each
 * leaguesUpdated event calls viewModel.refresh(), so changes come back through the leagues
 * observer.
 */
package dalvilin.soccer.ui.leagues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentLeaguesEditBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.adapters.OnStartDragListener
import dalvilin.soccer.views.SimpleItemTouchHelperCallback
import dalvilin.soccer.views.resizeHeight
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.model.League

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LeaguesEditFragment : Hilt_LeaguesEditFragment() {

    /**
     * Scoped to this fragment, so the view model keeps its state across view recreation.
     */
    private val viewModel: LeaguesEditViewModel by viewModels()
    @Inject
    lateinit var soccerStorage: SoccerStorage

    private val binding: FragmentLeaguesEditBinding by viewBinding(FragmentLeaguesEditBinding::bind)

    private lateinit var adapter: LeaguesEditAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Gives the dialog its bottom-sheet style.
     */
    override fun getTheme(): Int = R.style.AppTheme_BottomDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leagues_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            // The sheet opens almost full height: on a 2000-pixel-tall screen the peek height is
            // 1840. The 160 is raw pixels, not dp.
            sheetBehavior.peekHeight = resources.displayMetrics.heightPixels - 160
            // The root view gets the same height, so the list fills the expanded sheet instead of
            // wrapping its content.
            binding.root.resizeHeight(resources.displayMetrics.heightPixels - 160)
        }

        // itemTouchHelper is read only when a drag begins, so assigning it further down is fine as
        // long as that happens before any row is touched.
        val startDragListener = object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
            }
        }

        val editLeaguesListener = object : OnEditLeaguesListener {
            override fun onMoveItem(fromLeague: League, toLeague: League) {
                viewModel.moveLeague(fromLeague, toLeague)
            }

            override fun onDeleteItem(league: League) {
                viewModel.deleteLeague(league)
            }
        }

        adapter = LeaguesEditAdapter(startDragListener, editLeaguesListener, soccerStorage)
        val layoutManager = LinearLayoutManager(activity,  RecyclerView.VERTICAL, false)
        binding.leaguesView.layoutManager = layoutManager
        layoutManager.isSmoothScrollbarEnabled = true
        // The callback is given the adapter, so touch gestures are handled against the adapter's
        // rows.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.leaguesView)
        binding.leaguesView.adapter = adapter

        binding.tvClose.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvAdd.setOnClickListener {
            findNavController().navigate(R.id.actionToAddLeagues)
        }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Each emitted list replaces the adapter's contents.
        viewModel.leagues.observe(viewLifecycleOwner, { data ->
            adapter.submitList(data)
        })

        // The event carries no data, so it only triggers a reload.
        viewModel.leaguesUpdated.observe(viewLifecycleOwner, {
            viewModel.refresh()
        })
    }

    private fun showProgress(inProgress: Boolean) {
        binding.viewProgress.visibility = if (inProgress) { View.VISIBLE } else { View.INVISIBLE }
    }

    /**
     * After returning to the screen, scrolls back to the first fully visible row so the list keeps
     * its place.
     */
    override fun onResume() {
        super.onResume()
        val recyclerView = binding.leaguesView
        val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(firstPosition)
    }
}
