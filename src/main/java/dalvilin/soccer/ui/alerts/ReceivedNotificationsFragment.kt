package dalvilin.soccer.ui.alerts

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.sportsdata.data.SentNotification

/**
 * The alerts this device received, newest first. Tapping one deletes it; the toolbar deletes all.
 */
@AndroidEntryPoint(Fragment::class)
class ReceivedNotificationsFragment : Hilt_ReceivedNotificationsFragment(R.layout.fragment_received_notifications) {

    @Inject
    lateinit var soccerStorage: SoccerStorage

    private val viewModel: ReceivedNotificationsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ReceivedNotificationsAdapter(object : ItemWithViewClickListener<SentNotification> {
            override fun onItemClick(data: SentNotification, clickedView: View) {
                viewModel.deleteNotification(data.SentNotificationID)
            }
        })
        with(view.findViewById<RecyclerView>(R.id.notifications_view)) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider)))
            this.adapter = adapter
        }
        with(view.findViewById<MaterialToolbar>(R.id.toolbar)) {
            inflateMenu(R.menu.menu_received_notifications)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.item_delete_all) viewModel.deleteNotifications()
                true
            }
        }

        // A loaded batch is added to the list (and marked read) by the view model.
        val progress = view.findViewById<View>(R.id.viewProgress)
        viewModel.newNotifications.observe(viewLifecycleOwner) { resource ->
            progress.visibility = if (resource?.status == Resource.Status.LOADING) View.VISIBLE else View.INVISIBLE
            if (resource?.status == Resource.Status.SUCCESS) {
                viewModel.processNewNotifications(resource.data.orEmpty())
            }
        }
        viewModel.receivedNotifications.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.loadNotifications()
    }
}
