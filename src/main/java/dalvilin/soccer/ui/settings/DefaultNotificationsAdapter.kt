/*
 * Lists notification types with a checkbox each and reports every toggle to the caller's listener.
 * Items are diffed by NotificationType for identity and by On alone for content, so a new list
 * that changes only title or description does not rebind a row. Each row shows its title and, when
 * it has a string resource for one, a parenthesised description.
 */
package dalvilin.soccer.ui.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dalvilin.soccer.databinding.ListNotificationsItemBinding
import dalvilin.soccer.views.BaseItemClickListener
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.sportsdata.data.Notification

class DefaultNotificationsAdapter(private val selectedNotificationListener: BaseItemClickListener<Notification>) : ListAdapter<Notification, DefaultNotificationsAdapter.NotificationViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ListNotificationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bindItem(getItem(position))

        // The listener is replaced on each bind and looks up the item by adapterPosition when it
        // fires, so it follows the holder's current row rather than the position it was bound at.
        holder.binding.selectedCheckBox.apply {
            setOnCheckedChangeListener { _, isChecked ->
                getItem(holder.adapterPosition)!!.also {
                    // Writes the new state into the list's own item object before passing that
                    // same object to the listener.
                    it.On = isChecked
                    selectedNotificationListener.onItemClick(it)
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem.NotificationType == newItem.NotificationType
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem.On == newItem.On
    }

    class NotificationViewHolder(val binding: ListNotificationsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindItem(notification: Notification?) {
            // A null item binds nothing, leaving the recycled row's views unchanged.
            notification?.also {
                binding.titleTextView.text = it.title
                // A description of -1 means the notification has none
                if (it.description != -1) {
                    binding.descriptionTextView.show()
                    // description holds a string resource id, so the text is looked up and wrapped
                    // in parentheses.
                    binding.descriptionTextView.text = "(${itemView.resources.getString(it.description)})"
                } else {
                    binding.descriptionTextView.remove()
                    // Cleared so a recycled row cannot keep another item's description.
                    binding.descriptionTextView.text = ""
                }
                binding.selectedCheckBox.isChecked = it.On
            }
        }
    }

}
