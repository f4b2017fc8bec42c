/*
 * Shows sent notifications as list rows, each with its age relative to now, its alert text and an
 * icon chosen by notification type. ListAdapter compares each new list against the old one through
 * DiffCallback, so rows are matched by ID and only changed ones are rebound. Alerts flagged
 * NewAlert are drawn in the theme's primary text colour, and older ones in the secondary colour. A
 * tap on a row passes that row's notification and the tapped view to the listener given to the
 * constructor.
 */
package dalvilin.soccer.ui.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.floor
import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListNotificationsSentItemBinding
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.soccer.views.themeColor
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SentNotification

class ReceivedNotificationsAdapter(private val notificationClickListener: ItemWithViewClickListener<SentNotification>) : ListAdapter<SentNotification, ReceivedNotificationsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListNotificationsSentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentNotification = getItem(position)
        holder.bindItem(currentNotification)

        // The position is read again at click time because the row may have moved since it was
        // bound; a row on its way out of the list has none.
        holder.binding.root.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The item is fetched at the current position, so a click after the list changed still
            // reports the row the user sees.
            val selectedNotification = getItem(holder.adapterPosition)
            notificationClickListener.onItemClick(selectedNotification, it)
        }

    }

    /**
     * Row identity uses SentNotificationID and content compares every field.
     */
    private class DiffCallback : DiffUtil.ItemCallback<SentNotification>() {

        override fun areItemsTheSame(oldItem: SentNotification, newItem: SentNotification): Boolean {
            return oldItem.SentNotificationID == newItem.SentNotificationID
        }

        override fun areContentsTheSame(oldItem: SentNotification, newItem: SentNotification): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ListNotificationsSentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The age is measured against the clock at bind time, so the text stays the same until the
         * row is bound again.
         */
        fun bindItem(sentNotification: SentNotification) {
            // Seconds elapsed since the alert was sent
            val secondsSinceAlert = (System.currentTimeMillis() - sentNotification.alertDate.time) / 1000
            var dateTimeText: String

            // Below one hour the age is shown in minutes, below one day in hours, and otherwise in
            // days. A sent time later than now gives a negative age and lands in the minutes
            // branch.
            if (secondsSinceAlert < 3600L) {
                // Long division already truncates, so floor changes nothing. For example, 125 s
                // gives 2 and 59 s gives 0, which uses the plural string.
                val minutes = floor((secondsSinceAlert / 60).toDouble()).toInt()
                dateTimeText = if (minutes == 1)
                    String.format(Locale.getDefault(), itemView.context.resources.getString(R.string.time_minute_ago), minutes)
                else
                    String.format(Locale.getDefault(), itemView.context.resources.getString(R.string.time_minutes_ago), minutes)

            } else if (secondsSinceAlert < 86400L) {
                // For example, 7300 s gives 7300 / 60 / 60 = 2 hours.
                val hours = floor((secondsSinceAlert / 60 / 60).toDouble()).toInt()

                dateTimeText = if (hours == 1)
                    String.format(Locale.getDefault(), itemView.context.resources.getString(R.string.time_hour_ago), hours)
                else
                    String.format(Locale.getDefault(), itemView.context.resources.getString(R.string.time_hours_ago), hours)
            } else {
                // For example, 200000 s gives 2 days, and 86400 s gives exactly 1, which picks the
                // singular string.
                val days = floor((secondsSinceAlert / 60 / 60 / 24).toDouble()).toInt()

                dateTimeText = if (days == 1) {
                    String.format(Locale.getDefault(), itemView.context.resources.getString(R.string.time_day_ago), days)
                } else {
                    String.format(Locale.getDefault(), itemView.context.resources.getString(R.string.time_days_ago), days)
                }
            }

            binding.tvDate.text = dateTimeText
            binding.tvContent.text = sentNotification.AlertText

            // Every type other than TYPE_NEWS gets the player icon.
            if (sentNotification.NotificationType == Notification.TYPE_NEWS) {
                binding.ivType.setImageResource(R.drawable.ic_news)
            } else {
                binding.ivType.setImageResource(R.drawable.ic_player)
            }

            // The icon tint, date and text all share one colour, so a new alert stands out as a
            // whole row.
            val color = if (sentNotification.NewAlert)
                binding.root.context.themeColor(android.R.attr.textColorPrimary)
            else
                binding.root.context.themeColor(android.R.attr.textColorSecondary)
            binding.ivType.setColorFilter(color)
            binding.tvDate.setTextColor(color)
            binding.tvContent.setTextColor(color)
        }
    }
}
