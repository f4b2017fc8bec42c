/*
 * Shows a list of leagues in a RecyclerView, with one row per League holding a logo and a title,
 * and passes each row tap to the supplied listener along with the tapped view. The ListAdapter
 * receives whole lists and uses DiffCallback to decide which rows to rebind. onCreateViewHolder
 * inflates each row, and onBindViewHolder hands the league plus the current logo setting from
 * SoccerStorage to the holder. The setting is read at bind time, so a row reflects a change only
 * once it is rebound.
 */
package dalvilin.soccer.ui.leagues

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListLeaguesItemBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.soccer.views.displayImageCircularWithBorder
import dalvilin.sportsdata.model.League
import java.util.Locale

class LeaguesAdapter(
    private val clickListener: ItemWithViewClickListener<League>, private val soccerStorage: SoccerStorage
) :
    ListAdapter<League, LeaguesAdapter.LeagueSelectedViewHolder>(DiffCallback()) {

    data class LeagueDataClick(val league: League, val view: View)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueSelectedViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ListLeaguesItemBinding.inflate(layoutInflater, parent, false)
        return LeagueSelectedViewHolder(view)
    }

    override fun onBindViewHolder(holder: LeagueSelectedViewHolder, position: Int) {
        holder.bindItem(getItem(position), soccerStorage.isUseTeamLogos)
        // The league is looked up again when the tap happens rather than captured here, because
        // the holder may have moved since binding; NO_POSITION means the row has left the adapter,
        // so the tap is dropped.
        holder.binding.root.setOnClickListener { view ->
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                val league = getItem(holder.adapterPosition)
                clickListener.onItemClick(league, view)
            }
        }
    }

    /**
     * DiffUtils help recyclerView efficiently determine what items in a list have changed
     */
    private class DiffCallback : DiffUtil.ItemCallback<League>() {
        override fun areItemsTheSame(oldItem: League, newItem: League): Boolean {
            // Identity is the LeagueID alone, so a league whose name changes is updated in place
            // rather than removed and reinserted.
            return oldItem.LeagueID == newItem.LeagueID
        }

        override fun areContentsTheSame(oldItem: League, newItem: League): Boolean {
            // Only DisplayName is compared, so a new list whose leagues differ only in other
            // fields, such as CountryCode or CountryID, leaves existing rows as they were bound.
            return oldItem.DisplayName == newItem.DisplayName
        }
    }

    class LeagueSelectedViewHolder(val binding: ListLeaguesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(league: League, useTeamLogos: Boolean) {
            // A bundled drawable named "ic_league_" plus the id is used when League.hasLogo is
            // true for this id and the setting is on; otherwise the country flag is loaded from
            // the base URL, e.g. CountryID 5 gives base + "/flags/flag_5.png".
            if (League.hasLogo(league.LeagueID) && useTeamLogos) {
                val id = itemView.context.resources.getIdentifier("ic_league_" + league.LeagueID, "drawable",
                    itemView.context.packageName)
                binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(itemView.context, id))
            } else {
                val imageURL = itemView.context.resources.getString(R.string.imageBaseURL)
                val logoPath = imageURL + String.format(Locale.getDefault(), "/flags/flag_%d.png", league.CountryID)
                binding.ivLogo.displayImageCircularWithBorder(logoPath)
            }
            // Produces e.g. "Liga (ESP) " when a code is present, or the name followed by two
            // spaces when CountryCode is null.
            binding.tvTitle.text =
                String.format(Locale.getDefault(), "%s %s ",
                    league.DisplayName, if (league.CountryCode != null) "(" + league.CountryCode + ")" else ""
                )
        }
    }
}
