/*
 * Draws each day cell of a Caldroid month grid with the day number and, for days of the shown
 * month, a games count read from Database. Days before the min date, after the max date, or in the
 * disabled list get disabled colours. Days that are neither disabled nor selected get the normal
 * background, or the primary colour for today. The cell's padding is saved first and restored
 * last, because setting a background resource can replace a view's padding.
 */
package dalvilin.soccer.ui.matches

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidGridAdapter
import hirondelle.date4j.DateTime
import java.util.TimeZone
import dalvilin.soccer.R
import dalvilin.sportsdata.db.Database

class MatchesCaldroidAdapter(context: Context, month: Int, year: Int,
                             caldroidData: HashMap<String, Any?>?, extraData: HashMap<String, Any?>?
) : CaldroidGridAdapter(context, month, year, caldroidData, extraData) {
    /**
     * Created once in init from the constructor context and reused for every newly inflated cell.
     */
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
        // Sets the inherited resources field, which is used below for the gray text of days
        // outside the month.
        resources = context.resources
    }

    override fun getView(position: Int, cellView: View?, parent: ViewGroup): View {
        // A recycled cell still holds the previous day's colour and count text, so both are always
        // overwritten below.
        val convertView = cellView ?: inflater.inflate(R.layout.match_calendar_cell, parent, false)
        val topPadding = convertView.paddingTop
        val leftPadding = convertView.paddingLeft
        val bottomPadding = convertView.paddingBottom
        val rightPadding = convertView.paddingRight
        val txtDay: TextView = convertView.findViewById<View>(R.id.txt_day) as TextView
        val txtNumGames: TextView = convertView.findViewById<View>(R.id.txt_games_num) as TextView
        txtDay.setTextColor(Color.BLACK)
        val dateTime: DateTime = this.datetimeList[position]


        // Set color of the dates in prev / next month
        if (dateTime.month != month) {
            txtDay.setTextColor(resources.getColor(R.color.caldroid_darker_gray))
        }
        // -1 means no count to show. It stays -1 for days outside the shown month and for days
        // with a missing or zero count.
        var numGames = -1
        if (month == dateTime.month) {
            val gamesCountDatum = Database.getGamesCount(
                dateTime.getMilliseconds(TimeZone.getTimeZone("UTC")) /* games are counted by the day's UTC time */,
                0
            )
            // A zero count is treated like a missing one, so the cell shows an empty string rather
            // than "(0)".
            if (gamesCountDatum != null && gamesCountDatum.getGamesCount() > 0) {
                numGames = gamesCountDatum.getGamesCount()
            }
        }
        var shouldResetDisabledView = false
        var shouldResetSelectedView = false

        // Customize for disabled dates and date outside min/max dates
        if (minDateTime != null && dateTime.lt(minDateTime) || maxDateTime != null && dateTime.gt(maxDateTime)
                || disableDates != null && disableDates.indexOf(dateTime) != -1
        ) {
            txtDay.setTextColor(CaldroidFragment.disabledTextColor)
            // -1 means no custom disabled drawable is set on CaldroidFragment, so the app's
            // disable_cell drawable is used instead.
            if (CaldroidFragment.disabledBackgroundDrawable == -1) {
                convertView.setBackgroundResource(R.drawable.disable_cell)
            } else {
                convertView.setBackgroundResource(CaldroidFragment.disabledBackgroundDrawable)
            }

            // Red border around today's date
            if (dateTime == today) {
                convertView.setBackgroundResource(R.drawable.red_border_gray_bg)
            }
        } else {
            // Only in-range, enabled days may get the default background. Disabled days keep the
            // background that was just set above.
            shouldResetDisabledView = true
        }

        // Selected dates keep their current background
        if (selectedDates == null || selectedDates.indexOf(dateTime) == -1) {
            shouldResetSelectedView = true
        }
        // For example, a selected day inside the range sets only the first flag, so it keeps its
        // current background.
        if (shouldResetDisabledView && shouldResetSelectedView) {
            // Customize for today
            if (dateTime == today) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.primary))
            } else {
                convertView.setBackgroundResource(R.drawable.cell_bg)
            }
        }
        // Only the day of the month is shown, for example "7".
        txtDay.setText("" + dateTime.day)

        // Show the date number of games; a day without a count shows none, also in a reused cell
        if (numGames != -1) {
            // For example, 3 games shows "(3)".
            txtNumGames.text = "(" + numGames + ")"
        } else {
            txtNumGames.text = ""
        }

        // Restore the padding saved before the background was changed
        convertView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        return convertView
    }
}
