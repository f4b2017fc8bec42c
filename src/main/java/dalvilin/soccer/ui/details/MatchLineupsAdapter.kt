/*
 * Backs a RecyclerView with a single MatchLineupItem, and its item count is the number of away
 * players plus home players.
 */
package dalvilin.soccer.ui.details

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dalvilin.sportsdata.data.MatchLineupItem

class MatchLineupsAdapter(private val mContext: Context, private val matchLineupItem: MatchLineupItem) :
    RecyclerView.Adapter<MatchLineupsAdapter.ViewHolder>() {

    /**
     * The item view must be non-null, because the !! throws NullPointerException otherwise.
     */
    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        throw IllegalStateException()
    }

    /**
     * For example, 11 away players and 11 home players give 22 items.
     */
    override fun getItemCount(): Int {
        return matchLineupItem.awayPlayers.size + matchLineupItem.homePlayers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
}
