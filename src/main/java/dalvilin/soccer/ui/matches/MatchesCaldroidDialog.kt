/*
 * A CaldroidFragment whose grid cells come from MatchesCaldroidAdapter. newInstance opens the
 * month of the selected date and marks that date. It also limits the selectable range to the
 * earliest league start and the latest league end in SoccerStorage. onDetach keeps the child
 * fragment manager across the superclass's detach.
 */
package dalvilin.soccer.ui.matches

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidGridAdapter
import com.roomorama.caldroid.CaldroidListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import dalvilin.soccer.storage.SoccerStorage
import org.joda.time.DateTime

@AndroidEntryPoint
class MatchesCaldroidDialog : CaldroidFragment() {
    // The day cells show the stored games counts.
    @Suppress("UNCHECKED_CAST")
    override fun getNewDatesGridAdapter(month: Int, year: Int): CaldroidGridAdapter =
        MatchesCaldroidAdapter(requireActivity(), month, year, getCaldroidData() as HashMap<String, Any?>, extraData as HashMap<String, Any?>)

    // Caldroid's onDetach clears mChildFragmentManager, which AndroidX still uses right after it; put it back.
    override fun onDetach() {
        // The value is read before super.onDetach, so the original manager can be written back
        // after the superclass changes the field.
        val field = Fragment::class.java.getDeclaredField("mChildFragmentManager").apply { isAccessible = true }
        val childManager = field.get(this)
        super.onDetach()
        field.set(this, childManager)
    }

    companion object {
        public fun newInstance(
            soccerStorage: SoccerStorage,
            selectedDate: DateTime?,
            caldroidListener: CaldroidListener?
        ): CaldroidFragment {
            val dialog = MatchesCaldroidDialog()
            val args = Bundle()
            // selectedDate must not be null; the !! throws otherwise.
            args.putInt(CaldroidFragment.MONTH, selectedDate!!.monthOfYear().get())
            args.putInt(CaldroidFragment.YEAR, selectedDate.year().get())
            dialog.setArguments(args)
            dialog.setCaldroidListener(caldroidListener)
            // leagues must not be empty, or index 0 throws. A first league without dates falls
            // back to the current time.
            var startDate = soccerStorage.leagues[0].startDate ?: Date()
            var endDate = soccerStorage.leagues[0].endDate ?: Date()
            for (league in soccerStorage.leagues) {
                // Only leagues with a start date take part, and only those leagues can widen the
                // end date. For example, leagues running Mar–Jun and Jan–May give a range of Jan
                // to Jun.
                league.startDate?.let {datum ->
                    if (startDate.after(datum)) {
                        startDate = datum
                    }
                    if (endDate.before(league.endDate)) {
                        endDate = league.endDate
                    }
                }
            }
            dialog.setMinDate(startDate)
            dialog.setMaxDate(endDate)
            // The Joda DateTime is converted to a java.util.Date, which is what Caldroid takes.
            dialog.setSelectedDate(selectedDate.toDate())
            return dialog
        }

    }
}
