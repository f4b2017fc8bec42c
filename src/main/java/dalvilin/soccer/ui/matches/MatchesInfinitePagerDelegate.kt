/*
 * State for an endless day-by-day match pager: a LiveData page offset and clear-old-data flag,
 * mapping of offsets to dates, saving of the offset, and conversion between adapter positions and
 * offsets.
 */
package dalvilin.soccer.ui.matches

import androidx.lifecycle.LiveData
import org.joda.time.DateTime

interface MatchesInfinitePagerDelegate {
    fun getClearOldData(): LiveData<Boolean>
    fun getPageOffset(): LiveData<Int>
    fun getDefaultOffset(): Int
    fun updatePageOffset(value: Int)
    fun decreasePageOffset()
    fun increasePageOffset()
    fun getOffset(): Int
    fun getCurrentDate(): DateTime
    fun getDateForOffset(offset: Int): DateTime
    fun saveCurrentOffset()
    fun refreshDataAtCurrentOffset(clearOldData: Boolean)
    // adapter methods
    fun offsetFromAdapterPosition(position: Int): Int
    fun adapterPositionFromOffset(offset: Int): Int
    fun itemCount(): Int
}
