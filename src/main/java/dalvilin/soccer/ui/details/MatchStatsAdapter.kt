/*
 * Builds one list row per MatchStatsItem, with the home value on one side, the away value on the
 * other and a title or card icon in between. Rows are told apart by exact, case-sensitive English
 * title strings. "Possession" values go through a format resource. Yellow and red card rows show
 * an icon and no title. Six known titles map to localized labels, and any other title is left
 * blank. Because rows are recycled, every bind sets the text, icon visibility and title again, so
 * nothing carries over from an earlier row.
 */
package dalvilin.soccer.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import dalvilin.soccer.R
import dalvilin.sportsdata.data.MatchStatsItem

/**
 * Adapter for the match stats item list. This will list stats such as possession, shots, offsides,
 * yellow cards, red cards etc and show stats for each team from each stat.
 */
class MatchStatsAdapter(
    private val context: Context?,
    private val statsItems: ArrayList<MatchStatsItem>
) :
    RecyclerView.Adapter<MatchStatsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_match_stats_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Reads statsItems by position at bind time, so the list given to the constructor must not
     * change without the adapter being told.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * The row count is the size of the list passed in, read fresh on each call.
     */
    override fun getItemCount(): Int {
        return statsItems.size
    }

    /**
     * Declared inner so bindItem can index the adapter's statsItems directly.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The four views are found once per holder and reused for every row it later shows.
         */
        private val homeStat: TextView = itemView.findViewById(R.id.home_stat)
        private val statTitle: TextView = itemView.findViewById(R.id.stat_title)
        private val awayStat: TextView = itemView.findViewById(R.id.away_stat)
        private val statIcon: ImageView = itemView.findViewById(R.id.stat_icon)

        fun bindItem(position: Int){
            val statsItem = statsItems[position]

            // Only possession values are formatted; each side's value is passed as the argument of
            // match_stats_possession_value using the device locale, while every other stat is
            // shown as received.
            if(statsItem.statTitle == "Possession"){
                homeStat.text = String.format(Locale.getDefault(),
                    itemView.context.resources.getString(R.string.match_stats_possession_value),
                    statsItem.homeStat)

                awayStat.text = String.format(Locale.getDefault(),
                    itemView.context.resources.getString(R.string.match_stats_possession_value),
                    statsItem.awayStat)
            } else {
                homeStat.text = statsItem.homeStat
                awayStat.text = statsItem.awayStat
            }

            // Card rows identify the stat with an icon instead of a translated title, so they and
            // unlisted stats show no title, whatever row this view showed before.
            statTitle.text = ""
            // A title that differs in case or spelling from these strings falls to the else branch
            // and gets no icon.
            if(statsItem.statTitle == "Yellow Cards"){
                statIcon.visibility = View.VISIBLE
                statIcon.setImageResource(R.drawable.ic_match_ev_yellow_card)
            }
            else if(statsItem.statTitle == "Red Cards"){
                statIcon.visibility = View.VISIBLE
                statIcon.setImageResource(R.drawable.ic_match_ev_red_card)
            } else {

                // INVISIBLE rather than GONE, so the icon still takes its space in the row's
                // layout on rows without a card icon.
                statIcon.visibility = View.INVISIBLE

                // Maps known titles to string resources. A title not listed here stays empty.
                if(statsItem.statTitle == "Possession")
                    // The possession row is the only one that gets both a formatted value and a
                    // label.
                    statTitle.text = itemView.context.getString(R.string.match_stats_possession)

                else if(statsItem.statTitle == "Shots")
                    statTitle.text = itemView.context.getString(R.string.match_stats_shots)

                else if(statsItem.statTitle == "On Target")
                    statTitle.text = itemView.context.getString(R.string.match_stats_on_target)

                else if(statsItem.statTitle == "Fouls")
                    statTitle.text = itemView.context.getString(R.string.match_stats_fouls)

                else if(statsItem.statTitle == "Corner Kicks")
                    statTitle.text = itemView.context.getString(R.string.match_stats_corner_kicks)

                else if(statsItem.statTitle == "Offsides")
                    statTitle.text = itemView.context.getString(R.string.match_stats_offsides)
            }
        }
    }
}
