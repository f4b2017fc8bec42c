/*
 * Shows a bottom-sheet dialog where the user toggles notifications for a league, match or club and
 * saves them. When the view is created, it finds the view model of the screen under the dialog and
 * sets up a list. Tapping an item passes that item to SetNotificationsViewModel. The fragment then
 * asks that view model to load the stored notifications. Save starts a save whose result is
 * observed here: on success the choices are stored, the underlying screen's view model is told,
 * and the dialog closes.
 */
package dalvilin.soccer.ui.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentSetNotificationsBinding
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.repositories.isLoading
import dalvilin.soccer.repositories.isSuccessful
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.clubs.ClubViewModel
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate
import dalvilin.soccer.ui.details.MatchDetailsViewModel
import dalvilin.soccer.ui.leagues.LeagueViewModel
import dalvilin.soccer.views.BaseItemClickListener
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.EventObserver
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SportsConstants

/**
 * Hilt builds the Hilt_SetNotificationsFragment base from the BottomSheetDialogFragment named
 * here, which is what makes this fragment a bottom sheet and lets soccerStorage be injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SetNotificationsFragment : Hilt_SetNotificationsFragment() {
    private val binding by viewBinding(FragmentSetNotificationsBinding::bind)
    private val viewModel : SetNotificationsViewModel by viewModels()
    @Inject
    lateinit var soccerStorage: SoccerStorage
    private val args : SetNotificationsFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentViewModel: NotificationsViewModelDelegate

    companion object {
        /**
         * The bundle becomes the fragment arguments, which navArgs reads, so it must hold what
         * SetNotificationsFragmentArgs needs.
         */
        fun newInstance(args: Bundle): SetNotificationsFragment {
            val fragment = SetNotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_set_notifications, container, false)
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model of the screen that opened this dialog is told about the saved notifications
        contentViewModel =
            when (args.notificationFor) {
                NotificationsForType.League -> {
                    // The parent fragment's primary navigation fragment is the screen shown
                    // beneath the dialog. Asking ViewModelProvider with that fragment returns the
                    // instance that screen already uses, not a new one. The !! throws if no such
                    // fragment is set. Each chosen class must be a NotificationsViewModelDelegate
                    // to fit the assignment.
                    ViewModelProvider(requireParentFragment().childFragmentManager.primaryNavigationFragment!!).get(
                        LeagueViewModel::class.java)
                }
                NotificationsForType.Match -> {
                    ViewModelProvider(requireParentFragment().childFragmentManager.primaryNavigationFragment!!).get(
                        MatchDetailsViewModel::class.java)
                }
                NotificationsForType.Club -> {
                    ViewModelProvider(requireParentFragment().childFragmentManager.primaryNavigationFragment!!).get(
                        ClubViewModel::class.java)
                }
            }

        val listener = BaseItemClickListener<Notification> { item ->
            viewModel.updateSelectedNotifications(item)
        }
        val adapter = SetNotificationsAdapter(listener)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider))

        with(binding.viewNotifications) {
            addItemDecoration(dividerItemDecoration)
            setLayoutManager(layoutManager)
            this.adapter = adapter
        }
        // Progress starts hidden and is shown only while a save is loading.
        binding.viewProgress.remove()

        binding.tvClose.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvSave.setOnClickListener {
            viewModel.saveNotifications()
        }

        // Each stored notification is wrapped as a Content row, and submitList replaces the list
        // shown.
        viewModel.storedNotifications.observe(
            viewLifecycleOwner, {
                adapter.submitList(it.map { item ->
                    SetNotificationsAdapter.AdapterItem.Content(item)
                })
            })

        viewModel.saveNotifications.observe(viewLifecycleOwner, { resource ->
            when {
                resource.isLoading -> binding.viewProgress.show()
                resource.isSuccessful -> {
                    // Stores first, then passes the category and content id to the opener's view
                    // model. A null category falls back to the game category.
                    viewModel.storeNotifications()
                    contentViewModel.updateSetNotifications(viewModel.category
                        ?: SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_GAME,
                        viewModel.contentId)
                    findNavController().navigateUp()
                }
                // On failure the progress goes and a toast is shown, so the dialog stays open and
                // the user can press Save again.
                resource.hasError -> {
                    binding.viewProgress.remove()
                    handleErrorResponse()
                }
            }
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // Called after every observer is registered, so the first loaded list and any close event
        // reach this view.
        viewModel.loadNotifications()
    }

    private fun handleErrorResponse() {
        Toast.makeText(requireActivity(), resources.getString(R.string.set_notifications_fragment_network_error), Toast.LENGTH_SHORT).show()
    }
}
