/*
 * Shows a list that mixes category header rows with notification rows that each have a checkbox.
 * Each list entry is an AdapterItem: getItemViewType maps it to an AdapterItemType ordinal,
 * onCreateViewHolder inflates the holder for that ordinal, and onBindViewHolder casts the item
 * back to the matching subtype. Ticking a box writes the new state into the Notification held in
 * the current list and passes that notification to the listener. DiffCallback decides which rows
 * are rebound when a new list is submitted.
 */
package dalvilin.soccer.ui.alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListNotificationsHeaderBinding
import dalvilin.soccer.databinding.ListNotificationsItemBinding
import dalvilin.soccer.ui.adapters.AdapterItemType
import dalvilin.soccer.views.BaseItemClickListener
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory

/**
 * The listener receives the notification whose checkbox changed, after its On field has already
 * been updated.
 */
class SetNotificationsAdapter(private val selectedNotificationListener: BaseItemClickListener<Notification>) :
    ListAdapter<SetNotificationsAdapter.AdapterItem,
        SetNotificationsAdapter.BaseViewHolder>(DiffCallback()) {

    sealed class AdapterItem {
        data class Content(val notification: Notification) : AdapterItem()
        data class Header(val header: String, val category: NotificationCategory) : AdapterItem()
    }

    sealed class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class NotificationViewHolder(val binding: ListNotificationsItemBinding) :
            BaseViewHolder(binding.root) {

            /**
             * A description of -1 means there is no description and the view is removed. Any other
             * value is read as a string resource and shown in parentheses, so a resource text of
             * "Goals" shows as "(Goals)". A null notification leaves every view as it was.
             */
            fun bindItem(notification: Notification?) {
                binding.apply {
                    notification?.let {
                        titleTextView.text = it.title
                        if (it.description != -1) {
                            descriptionTextView.show()
                            descriptionTextView.text = String.format(
                                "(%s)",
                                itemView.resources.getString(it.description)
                            )
                        } else {
                            descriptionTextView.remove()
                            // Clearing the text keeps a recycled holder from holding the
                            // description of the row it showed before.
                            descriptionTextView.text = ""
                        }
                        // onBindViewHolder detaches the checkbox listener before this runs, so
                        // setting the box here does not report a change.
                        selectedCheckBox.isChecked = it.On
                    }
                }
            }
        }

        class HeaderViewHolder(val binding: ListNotificationsHeaderBinding) :
            BaseViewHolder(binding.root) {

            /**
             * The game category shows a fixed string and ignores title. Team and league put title
             * into a format string. Custom, any other category and null show empty text.
             */
            fun bindItem(notificationCategory: NotificationCategory?, title: String) {
                binding.apply {
                    headerTextView.text = when (notificationCategory) {
                        NotificationCategory.NOTIFICATION_CATEGORY_GAME -> itemView.resources.getString(
                            R.string.set_notifications_fragment_checked_alerts
                        )
                        NotificationCategory.NOTIFICATION_CATEGORY_TEAM, NotificationCategory.NOTIFICATION_CATEGORY_LEAGUE ->
                            String.format(
                                itemView.resources.getString(
                                    R.string.set_notifications_fragment_checked_alerts_all
                                ), title
                            )
                        NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM -> ""
                        else -> {
                            ""
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is the ordinal returned by getItemViewType. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            AdapterItemType.Content.ordinal -> {
                BaseViewHolder.NotificationViewHolder(
                    ListNotificationsItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            AdapterItemType.Header.ordinal -> {
                BaseViewHolder.HeaderViewHolder(
                    ListNotificationsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // We use the type AdapterItemType.Content for the notification view holder
                throw IllegalStateException()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each cast below depends on getItemViewType having chosen this holder type for the item
        // at the same position.
        when (holder) {
            is BaseViewHolder.HeaderViewHolder -> {
                (getItem(position) as AdapterItem.Header).let { headerItem ->
                    holder.bindItem(
                        headerItem.category,
                        headerItem.header
                    )
                }
            }
            is BaseViewHolder.NotificationViewHolder -> {
                // The listener of the row this holder showed before must not see the box being set.
                holder.binding.selectedCheckBox.setOnCheckedChangeListener(null)
                (getItem(position) as AdapterItem.Content).let { contentItem ->
                    holder.bindItem(contentItem.notification)
                }
                // The item is looked up through adapterPosition when the box changes, not through
                // the position captured at bind time. This keeps the callback tied to the row's
                // current place after items move.
                holder.binding.selectedCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    (getItem(
                        holder.adapterPosition
                    ) as AdapterItem.Content)
                        .let {
                            val notification = it.notification
                            // The change is made on the object inside the current list, so the
                            // next bind of this row shows the new state.
                            notification.On = isChecked
                            selectedNotificationListener.onItemClick(notification)
                        }
                }
            }
        }
    }

    /**
     * The when is exhaustive over the sealed AdapterItem class, so no else branch is needed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AdapterItem.Content -> AdapterItemType.Content.ordinal
            is AdapterItem.Header -> AdapterItemType.Header.ordinal
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(
            oldItem: AdapterItem,
            newItem: AdapterItem
        ): Boolean {
            // Only the kind is compared. Any two content items count as the same item, and any two
            // headers do too, so DiffUtil reports updates in place rather than moves.
            return when (oldItem) {
                is AdapterItem.Content -> newItem is AdapterItem.Content
                is AdapterItem.Header -> newItem is AdapterItem.Header
            }
        }

        override fun areContentsTheSame(
            oldItem: AdapterItem,
            newItem: AdapterItem
        ): Boolean {
            // Content rows match when NotificationType is equal. Headers match when their text is
            // equal. A change only in On, the title or the header category therefore does not
            // cause a rebind.
            return when (oldItem) {
                is AdapterItem.Content -> newItem is AdapterItem.Content &&
                    oldItem.notification.NotificationType == newItem.notification.NotificationType
                is AdapterItem.Header -> newItem is AdapterItem.Header && oldItem.header == newItem.header
            }
        }
    }
}
