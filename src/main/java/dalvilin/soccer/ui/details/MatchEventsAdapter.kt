/*
 * Builds a newest-first list of a match's plays and substitutions and shows each one as a row on
 * the home or the away side. The constructor wraps both kinds of event in ItemWithPlayTime
 * objects, tags each with PLAY_TYPE or SUB_TYPE, sorts them by total time and adds each to the
 * inherited items list as a non-header Item. onBindViewHolder takes the Item at a position and
 * passes it to ViewHolder.bindItem. bindItem reads the tag to decide which payload field to use.
 * The list is built once in init, and getItemCount reports its size.
 */
package dalvilin.soccer.ui.details

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import dalvilin.soccer.R
import dalvilin.soccer.views.BaseHeaderAdapter
import dalvilin.sportsdata.data.MatchEvents

class MatchEventsAdapter(
    private val context: Context,
    private val mMatchEvents: MatchEvents?
) :
    BaseHeaderAdapter() {

    companion object {
        /**
         * These tags go into ItemWithPlayTime.type so bindItem knows whether play or substitution
         * is filled in; they are separate from the adapter's view types.
         */
        private const val PLAY_TYPE = 1
        private const val SUB_TYPE = 2
    }

    /**
     * Holds both kinds of event so they can be sorted together before they are copied into items.
     */
    private val mItemsWithPlayTime: ArrayList<ItemWithPlayTime>

    init {

        // items is inherited from BaseHeaderAdapter and must be assigned before anything is added
        // to it.
        items = ArrayList()

        mItemsWithPlayTime = ArrayList()

        // When mMatchEvents is null, items stays empty and getItemCount returns 0.
        if (mMatchEvents != null) {

            if (mMatchEvents.plays != null) {
                for (play in mMatchEvents.plays) {
                    val event = ItemWithPlayTime()
                    event.type = PLAY_TYPE
                    event.play = play
                    // Copying the times onto the wrapper lets the comparator order plays and
                    // substitutions together without looking at either payload.
                    event.playTime = play.playTime
                    event.extraTime = play.extraTime
                    mItemsWithPlayTime.add(event)
                }
            }

            if (mMatchEvents.substitutions != null) {
                for (sub in mMatchEvents.substitutions) {
                    val event = ItemWithPlayTime()
                    event.type = SUB_TYPE
                    event.substitution = sub
                    event.playTime = sub.playTime
                    event.extraTime = sub.extraTime
                    mItemsWithPlayTime.add(event)
                }
            }

            // Latest events first, ordered by play time plus extra time
            if (mItemsWithPlayTime != null) {
                // The comparator subtracts the first item's total from the second's, so larger
                // totals come first. For example, a play at 600+0 and a substitution at 540+120
                // give 600 and 660, so the substitution is listed first. Items with equal totals
                // keep their insertion order, which puts plays before substitutions.
                mItemsWithPlayTime.sortWith(Comparator { o, o1 -> o1.playTime + o1.extraTime - (o.playTime + o.extraTime) })
            }

            for (pt in mItemsWithPlayTime) {
                // Passing false marks each entry as content rather than a header.
                items.add(Item(false, pt))
            }
        }
    }


    /**
     * For each instance, the field that matches type is the one set: play for PLAY_TYPE and
     * substitution for SUB_TYPE.
     */
    internal class ItemWithPlayTime {
        var type: Int = 0
        var playTime: Int = 0
        var extraTime: Int = 0
        var play: MatchEvents.Play? = null
        var substitution: MatchEvents.Substitution? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        var view: View? = null
        if (viewType == VIEW_TYPE_CONTENT) {
            // A layout is inflated only for the content view type.
            view = LayoutInflater.from(parent.context).inflate(R.layout.list_match_events_item, parent, false)
        }

        return ViewHolder(view!!, viewType)
    }

    /**
     * The view references are looked up only for content rows; for other view types they stay
     * null.
     */
    class ViewHolder(itemView: View, viewType: Int) : BaseHeaderAdapter.ViewHolder(itemView, viewType) {

        private var homeEventDesc: TextView? = null
        private var homeEventIcon: ImageView? = null
        private var awayEventDesc: TextView? = null
        private var awayEventIcon: ImageView? = null
        private var eventPlayTime: TextView? = null

        init {

            if (viewType == VIEW_TYPE_CONTENT) {
                homeEventDesc = itemView.findViewById(R.id.home_event_desc)
                homeEventIcon = itemView.findViewById(R.id.home_event_icon)
                awayEventDesc = itemView.findViewById(R.id.away_event_desc)
                eventPlayTime = itemView.findViewById(R.id.event_play_time)
                awayEventIcon = itemView.findViewById(R.id.away_event_icon)
            }
        }

        fun bindItem(item: Item) {
            if (!item.isHeader) {
                // This cast holds because init stores only ItemWithPlayTime objects as non-header
                // content.
                val event = item.content as ItemWithPlayTime

                if (event.type == PLAY_TYPE) {
                    val play = event.play
                    // The value "H" places the event in the home column; any other value puts it
                    // in the away column.
                    if (play!!.awayHome == "H") {
                        // Both sides' visibility is set on every bind because a recycled row may
                        // have last shown the other side.
                        homeEventDesc!!.visibility = View.VISIBLE
                        awayEventDesc!!.visibility = View.INVISIBLE
                        awayEventIcon!!.visibility = View.INVISIBLE
                        homeEventIcon!!.visibility = View.VISIBLE
                        homeEventDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        // playType 1, 2 and 3 choose the ball, yellow card and red card icons; any
                        // other value sets no image here.
                        if (play.playType == 1) {
                            homeEventIcon!!.setImageResource(R.drawable.ic_match_ev_ball)
                        } else if (play.playType == 2) {
                            homeEventIcon!!.setImageResource(R.drawable.ic_match_ev_yellow_card)
                        } else if (play.playType == 3) {
                            homeEventIcon!!.setImageResource(R.drawable.ic_match_ev_red_card)
                        }
                        var playerDesc = play.playerName
                        // When both flags are set, own goal is checked first and wins. The suffix
                        // is added in parentheses after the name, as in "Name (abbr)".
                        if (play.isOwnGoal) {
                            playerDesc = playerDesc + " (" + itemView.context.resources.getString(R.string.abbrev_own_goal) + ")"
                        } else if (play.isPenaltyKick) {
                            playerDesc = playerDesc + " (" + itemView.context.resources.getString(R.string.abbrev_penalty_kick) + ")"
                        }
                        homeEventDesc!!.text = playerDesc
                    } else {
                        homeEventDesc!!.visibility = View.INVISIBLE
                        awayEventDesc!!.visibility = View.VISIBLE
                        homeEventIcon!!.visibility = View.INVISIBLE
                        awayEventIcon!!.visibility = View.VISIBLE
                        awayEventDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        if (play.playType == 1) {
                            awayEventIcon!!.setImageResource(R.drawable.ic_match_ev_ball)
                        } else if (play.playType == 2) {
                            awayEventIcon!!.setImageResource(R.drawable.ic_match_ev_yellow_card)
                        } else if (play.playType == 3) {
                            awayEventIcon!!.setImageResource(R.drawable.ic_match_ev_red_card)
                        }
                        var playerDesc = play.playerName
                        if (play.isOwnGoal) {
                            playerDesc = playerDesc + " (" + itemView.context.resources.getString(R.string.abbrev_own_goal) + ")"
                        } else if (play.isPenaltyKick) {
                            playerDesc = playerDesc + " (" + itemView.context.resources.getString(R.string.abbrev_penalty_kick) + ")"
                        }
                        awayEventDesc!!.text = playerDesc
                    }
                } else if (event.type == SUB_TYPE) {
                    val sub = event.substitution
                    if (sub!!.awayHome == "H") {
                        homeEventDesc!!.visibility = View.VISIBLE
                        awayEventDesc!!.visibility = View.INVISIBLE
                        awayEventIcon!!.visibility = View.INVISIBLE
                        homeEventIcon!!.visibility = View.VISIBLE
                        homeEventDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        // Substitutions use a side-specific icon, left for home and right for
                        // away.
                        homeEventIcon!!.setImageResource(R.drawable.ic_match_ev_sub_left)

                        val inPlayerDesc = sub.inPlayerName
                        val outPlayerDesc = sub.outPlayerName

                        // The player coming in goes on the first line and the player going out on
                        // the second.
                        homeEventDesc!!.text = "$inPlayerDesc \n$outPlayerDesc"
                    } else {
                        homeEventDesc!!.visibility = View.INVISIBLE
                        awayEventDesc!!.visibility = View.VISIBLE
                        homeEventIcon!!.visibility = View.INVISIBLE
                        awayEventIcon!!.visibility = View.VISIBLE
                        awayEventDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        awayEventIcon!!.setImageResource(R.drawable.ic_match_ev_sub_right)

                        val inPlayerDesc = sub.inPlayerName
                        val outPlayerDesc = sub.outPlayerName

                        awayEventDesc!!.text = "$inPlayerDesc \n$outPlayerDesc"
                    }
                }

                // Times are in seconds, shown as minutes rounded up
                val timeText = StringBuilder()
                // For example, playTime 2710 gives 2710/60 = 45.17, which rounds up to "46'". An
                // extraTime of 130 then adds a second line "+3'".
                timeText.append(String.format("%d'", Math.ceil(event.playTime / 60.0).toInt()))
                if (event.extraTime > 0) {
                    timeText.append("\n+" + String.format("%d'", Math.ceil(event.extraTime / 60.0).toInt()))
                }
                eventPlayTime!!.text = timeText
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHeaderAdapter.ViewHolder, position: Int) {

        // This cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
        val vh = holder as ViewHolder
        // Positions index items directly, since init adds no header entries.
        val item = items[position]
        vh.bindItem(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
