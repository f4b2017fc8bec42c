/*
 * Shows a club's squad in a RecyclerView as header rows and player rows, with DiffUtil working out
 * which rows changed between submitted lists. getItemViewType maps each AdapterItem to an
 * AdapterItemType ordinal, and onCreateViewHolder inflates the binding for that ordinal.
 * onBindViewHolder then casts the item back to the type its holder implies, so these three methods
 * must stay in step. Tapping a player row hands that row's Player to the listener passed to the
 * constructor.
 */
package dalvilin.soccer.ui.clubs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import dalvilin.soccer.databinding.ListClubSquadHeaderBinding
import dalvilin.soccer.databinding.ListClubSquadItemBinding
import dalvilin.soccer.ui.adapters.AdapterItemType
import dalvilin.soccer.views.BaseItemClickListener
import dalvilin.sportsdata.data.Player

class ClubSquadAdapter(
    private val onPlayerClickListener: BaseItemClickListener<Player>
) : ListAdapter<ClubSquadAdapter.AdapterItem, ClubSquadAdapter.BaseViewHolder>(DiffCallback()) {

    sealed class AdapterItem {
        data class Content(val player: Player) : AdapterItem()
        data class Header(val header: String) : AdapterItem()
    }

    sealed class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class ContentViewHolder(val binding: ListClubSquadItemBinding) : BaseViewHolder(binding.root) {
            fun bindItem(player: Player) {
                // Jersey number, goals and assists are formatted with the default locale, so the
                // digits follow the device's locale settings.
                binding.tvPosition.text = String.format(Locale.getDefault(), "%d", player.jerseyNumber)
                binding.tvPlayer.text = player.playerName
                binding.tvPlayerCountry.text = player.country
                binding.tvGoals.text = String.format(Locale.getDefault(), "%d", player.goals)
                binding.tvAssists.text = String.format(Locale.getDefault(), "%d", player.assists)
            }
        }

        class HeaderViewHolder(val binding: ListClubSquadHeaderBinding) : BaseViewHolder(binding.root) {
            fun bindItem(title: String) {
                binding.tvSquadHeader.text = title
            }
        }
    }

    /**
     * viewType should only be one of the two ordinals returned by getItemViewType; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            AdapterItemType.Content.ordinal -> {
                val binding = ListClubSquadItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseViewHolder.ContentViewHolder(binding)
            }
            AdapterItemType.Header.ordinal -> {
                val binding = ListClubSquadHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseViewHolder.HeaderViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * The casts rely on getItemViewType: a HeaderViewHolder was created for a Header item, so its
     * position holds a Header, and the same holds for content rows.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is BaseViewHolder.HeaderViewHolder) {
            val item = getItem(position) as AdapterItem.Header
            holder.bindItem(item.header)
        } else if (holder is BaseViewHolder.ContentViewHolder) {
            val item = getItem(position) as AdapterItem.Content
            holder.bindItem(item.player)
            // A new listener is set on every bind and replaces any listener left from an earlier
            // bind of this recycled view.
            holder.binding.root.setOnClickListener {
                // The item is looked up at click time from the holder's current position, not the
                // bound one. A list update after binding still reports the row now shown; a row on
                // its way out of the list has none.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val player = getItem(holder.adapterPosition) as AdapterItem.Content
                onPlayerClickListener.onItemClick(player.player)

            }
        }
    }

    /**
     * DiffUtil calls areItemsTheSame first and compares contents only for pairs that it reports as
     * the same item.
     */
    private class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Players are matched by playerId, so a reordered squad moves the existing rows
            // instead of rebuilding them. Any two headers count as the same item, so a header
            // whose text changes is rebound in place. A header and a player are never the same
            // item.
            return if (oldItem is AdapterItem.Content && newItem is AdapterItem.Content)
                oldItem.player.playerId == newItem.player.playerId
            else if (oldItem is AdapterItem.Header && newItem is AdapterItem.Header)
                return true
            else
                false
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return if (oldItem is AdapterItem.Content && newItem is AdapterItem.Content)
                // Every field the row shows is compared, so a change to any of them rebinds it.
                oldItem.player.playerName == newItem.player.playerName &&
                    oldItem.player.jerseyNumber == newItem.player.jerseyNumber &&
                    oldItem.player.country == newItem.player.country &&
                    oldItem.player.goals == newItem.player.goals &&
                    oldItem.player.assists == newItem.player.assists
            else if (oldItem is AdapterItem.Header && newItem is AdapterItem.Header)
                // Because any two headers count as the same item, a renamed header shows up as a
                // content change at that position.
                oldItem.header == newItem.header
            else
                true
        }
    }

    /**
     * The when needs no else branch because AdapterItem is sealed with exactly these two
     * subclasses. Adding a subclass stops this from compiling until it is handled here, and
     * onCreateViewHolder and onBindViewHolder would also need a branch for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AdapterItem.Content -> {
                AdapterItemType.Content.ordinal
            }
            is AdapterItem.Header -> {
                AdapterItemType.Header.ordinal
            }
        }
    }
}
