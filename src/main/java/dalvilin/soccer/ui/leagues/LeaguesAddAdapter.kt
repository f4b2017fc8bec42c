/*
 * Shows leagues that can be added, mixed with text section headers, in one RecyclerView, and
 * reports a tap on a row's add icon as the chosen League. Callers submit a list of AdapterItem
 * values. getItemViewType turns each item into an AdapterItemType ordinal, onCreateViewHolder
 * turns that ordinal back into the matching holder, and onBindViewHolder casts the item to the
 * kind its holder expects. These three steps must stay in step, so a new AdapterItem subclass
 * needs a new enum constant and a branch in each of them. The logo setting is read from
 * SoccerStorage each time a league row is bound.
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
import dalvilin.soccer.databinding.ListLeaguesAvailableItemBinding
import dalvilin.soccer.databinding.ListLeaguesHeaderItemBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.BaseItemClickListener
import dalvilin.soccer.views.displayImageCircularWithBorder
import dalvilin.sportsdata.model.League
import java.util.Locale

/**
 * The default listener has an empty body, so unless one is passed, taps on the add icon do
 * nothing.
 */
class LeaguesAddAdapter(private val clickListener: BaseItemClickListener<League> = BaseItemClickListener{}, private val soccerStorage: SoccerStorage) :
    ListAdapter<LeaguesAddAdapter.AdapterItem, LeaguesAddAdapter.BaseViewHolder>(DiffCallback()) {

    // Being sealed, every holder is one of the two nested kinds below, and the type checks in
    // onBindViewHolder rely on that.
    sealed class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class LeagueAvailableViewHolder(val binding: ListLeaguesAvailableItemBinding) :
            BaseViewHolder(binding.root) {
            /**
             * The title reads "Name (CODE) ", or the name with two trailing spaces when
             * CountryCode is null. The logo is a bundled "ic_league_<id>" drawable when
             * League.hasLogo is true and logos are enabled; otherwise it is the flag at base +
             * "/flags/flag_<CountryID>.png".
             */
            fun bindItem(league: League, useTeamLogos: Boolean) {
                binding.tvTitle.text =
                    String.format(Locale.getDefault(), "%s %s ",
                        league.DisplayName,
                        if (league.CountryCode != null) "(" + league.CountryCode + ")" else ""
                    )
                if (League.hasLogo(league.LeagueID) && useTeamLogos) {
                    val id = itemView.context.resources.getIdentifier(
                        "ic_league_" + league.LeagueID, "drawable",
                        itemView.context.packageName
                    )
                    binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(itemView.context, id))
                } else {
                    val imageURL = itemView.context.resources.getString(R.string.imageBaseURL)
                    val logoPath = imageURL + String.format(Locale.getDefault(), "/flags/flag_%d.png", league.CountryID)
                    binding.ivLogo.displayImageCircularWithBorder(logoPath)
                }
            }
        }

        class HeaderViewHolder(val binding: ListLeaguesHeaderItemBinding) : BaseViewHolder(binding.root) {
            fun bindItem(title: String) {
                binding.tv.text = title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AdapterItemType.LeagueAvailable.ordinal -> {
                val view = ListLeaguesAvailableItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                BaseViewHolder.LeagueAvailableViewHolder(view)
            }
            AdapterItemType.Header.ordinal -> {
                val view = ListLeaguesHeaderItemBinding.inflate(
                    layoutInflater, parent, false
                )
                BaseViewHolder.HeaderViewHolder(view)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each cast below matches its holder because getItemViewType chose the holder type from
        // the class of this same item.
        if (holder is BaseViewHolder.HeaderViewHolder) {
            val item = getItem(position) as AdapterItem.Header
            holder.bindItem(item.header)
        } else if (holder is BaseViewHolder.LeagueAvailableViewHolder) {
            val item = getItem(position) as AdapterItem.LeagueAvailable
            holder.bindItem(item.league, soccerStorage.isUseTeamLogos)
            // Only the add icon responds to taps, not the whole row. The position is read when the
            // tap happens, and NO_POSITION (the row has been removed) drops the tap.
            holder.binding.ivAdd.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val league = getItem(holder.bindingAdapterPosition) as AdapterItem.LeagueAvailable
                    clickListener.onItemClick(league.league)
                }
            }
        }
    }

    // Header maps to 0 and LeagueAvailable to 1, their enum ordinals. Reordering the enum changes
    // these numbers, but onCreateViewHolder compares against the same ordinals, so the pairing
    // still holds.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val ordinal = when (item) {
            is AdapterItem.LeagueAvailable -> {
                AdapterItemType.LeagueAvailable.ordinal
            }
            is AdapterItem.Header -> {
                AdapterItemType.Header.ordinal
            }
        }
        return ordinal
    }

    // Each entry is either a league the user can add or a section header carrying its own text.
    sealed class AdapterItem {
        data class LeagueAvailable(val league: League) : AdapterItem()
        data class Header(val header: String) : AdapterItem()
    }

    enum class AdapterItemType {
        Header,
        LeagueAvailable,
    }

    /**
     * DiffUtils help recyclerView efficiently determine what items in a list have changed
     */
    private class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        /**
         * Two headers always count as the same item whatever their text, so replacing a list's
         * only header "A" with "B" rebinds that row in place instead of swapping rows. A header
         * and a league never match.
         */
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            if (oldItem is AdapterItem.LeagueAvailable && newItem is AdapterItem.LeagueAvailable) {
                return oldItem.league.LeagueID == newItem.league.LeagueID
            } else if (oldItem is AdapterItem.Header && newItem is AdapterItem.Header) {
                return true
            }
            return false
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            if (oldItem is AdapterItem.LeagueAvailable && newItem is AdapterItem.LeagueAvailable) {
                // A league row is rebound only when DisplayName differs, and a header only when
                // its text differs.
                return oldItem.league.DisplayName == newItem.league.DisplayName
            } else if (oldItem is AdapterItem.Header && newItem is AdapterItem.Header) {
                return oldItem.header == newItem.header
            }
            return true
        }
    }
}
