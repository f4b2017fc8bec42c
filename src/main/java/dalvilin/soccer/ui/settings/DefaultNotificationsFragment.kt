/*
 * Shows a dialog listing game notifications whose defaults the user can switch on or off and then
 * save. The fragment inflates its layout and builds a list adapter whose item callback forwards
 * each changed notification to the view model. It renders whatever list the view model publishes.
 * Saving asks the view model to persist the selection and then navigates up, and a close event
 * from the view model also navigates up.
 */
package dalvilin.soccer.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentDefaultNotificationsBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.EventObserver
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DefaultNotificationsFragment : Hilt_DefaultNotificationsFragment() {

    /**
     * The binding is made with the generated bind function against the view returned by
     * onCreateView, so it is meant for use from onViewCreated onward.
     */
    private val binding: FragmentDefaultNotificationsBinding by viewBinding(FragmentDefaultNotificationsBinding::bind)
    private val viewModel: DefaultNotificationsViewModel by viewModels()

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_default_notifications, container, false)
    }

    /**
     * Supplies the dialog's theme from the app style resources instead of the default one.
     */
    override fun getTheme() = R.style.AppTheme_BottomDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each changed item is handed back here, and the view model adds it to the selected set or
        // drops it according to its On flag.
        val adapter = DefaultNotificationsAdapter{ notification ->
            viewModel.updateSelectedNotifications(notification)
        }

        binding.apply {
            viewNotifications.apply {
                addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider)))
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }

            // Saving is started before navigating up, so the selection is read from the view model
            // while this screen is still showing.
            tvSave.setOnClickListener {
                viewModel.saveNotifications()
                findNavController().navigateUp()
            }
        }

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed, and
        // each published list replaces the adapter's content.
        viewModel.defaultNotifications.observe(viewLifecycleOwner) { notifications ->
            adapter.submitList(notifications)
        }

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // Runs on every view creation after the observers are attached, so recreating the view
        // reloads the defaults from the repository.
        viewModel.loadNotifications()
    }



    companion object {
        /**
         * Creates the dialog with the given bundle as its arguments, and a null bundle leaves it
         * without arguments.
         */
        fun newInstance(args: Bundle?): DefaultNotificationsFragment {
            return DefaultNotificationsFragment().apply {
                arguments = args
            }
        }
    }
}
