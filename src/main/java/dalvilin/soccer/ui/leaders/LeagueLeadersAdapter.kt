/*
 * Binds a fixed list of leader stats to rows showing the position, player, club, stat value and a
 * club image. The list is set once at construction, so new data arrives through a new adapter
 * instance. Whether a row shows the dark logo or the jersey is decided on each bind from the
 * SoccerStorage setting.
 */
package dalvilin.soccer.ui.leaders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dalvilin.soccer.R
import dalvilin.soccer.SoccerApplication
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.displayImage
import dalvilin.sportsdata.model.SoccerLeaderStat
import dalvilin.sportsdata.utilities.Functions

class LeagueLeadersAdapter(private val stats: ArrayList<SoccerLeaderStat>, private val mContext: Context?,
                           private val soccerStorage: SoccerStorage) : RecyclerView.Adapter<LeagueLeadersAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.list_leaders_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        return stats.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTvPosition: TextView = itemView.findViewById(R.id.tv_position)
        private val mTvPlayerName: TextView = itemView.findViewById(R.id.tv_player)
        private val mTvClub: TextView = itemView.findViewById(R.id.tv_club)
        private val mIvClub: ImageView = itemView.findViewById(R.id.iv_club)
        private val mTvScore: TextView = itemView.findViewById(R.id.tv_score)

        /**
         * As an inner class, the holder reads the adapter's stats list directly by position.
         */
        fun bindItem(position: Int) {
            val stat: SoccerLeaderStat = stats[position]
            mTvPosition.text = stat.Position
            mTvPlayerName.text = stat.PlayerName
            mTvClub.text = stat.Team.TeamName
            // Concatenating with an empty string turns StatValue into text for setText.
            mTvScore.text = "" + stat.StatValue
            // The storage flag is read at bind time, so a changed setting takes effect as rows are
            // rebound; on it selects the dark logo URL, off selects the jersey URL, both keyed by
            // team id.
            val imageURL: String = if (soccerStorage.isUseTeamLogos) Functions.getTeamDarkLogoURL(SoccerApplication.instance, stat.Team.TeamID) else Functions.getTeamJerseyURL(SoccerApplication.instance, stat.Team.TeamID)
            mIvClub.displayImage(imageURL)
        }
    }
}
