/*
 * Keeps the pager's day offset in LiveData, counted from a start date read once from SoccerStorage
 * when the object is built, or the current time if none is stored. saveCurrentOffset writes the
 * offset and start date back to storage. Adapter positions are offsets shifted by 400, with
 * Int.MAX_VALUE items. For example, position 400 is offset 0, the start date, and position 401 is
 * the next day.
 */
package dalvilin.soccer.ui.matches

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import dalvilin.soccer.storage.SoccerStorage
import org.joda.time.DateTime

class MatchesInfinitePagerDelegateImpl @Inject constructor(private val soccerStorage: SoccerStorage): MatchesInfinitePagerDelegate {
    private val _clearOldData = MutableLiveData<Boolean>()
    override fun getClearOldData(): MutableLiveData<Boolean> {
        return _clearOldData
    }
    private val _pageOffset = MutableLiveData<Int>()
    override fun getPageOffset(): MutableLiveData<Int> {
        return _pageOffset
    }
    private var startDate: DateTime

    init {
        startDate = soccerStorage.startDate ?: DateTime.now()
    }

    override fun getDefaultOffset(): Int {
        return soccerStorage.gamesOffset
    }

    override fun updatePageOffset(value: Int) {
        // The clear flag is set before the new offset, so offset observers already see
        // clearOldData true. The result is then persisted.
        _clearOldData.value = true
        _pageOffset.value = value
        saveCurrentOffset()
    }

    override fun decreasePageOffset() {
        // If no offset has been set yet, decreasing and increasing do nothing.
        _pageOffset.value?.let { value ->
            _pageOffset.value = value - 1
        }
    }

    override fun increasePageOffset() {
        _pageOffset.value?.let { value ->
            _pageOffset.value = value + 1
        }
    }

    override fun getOffset(): Int {
        // An unset offset reads as 0, which is the start date.
        return _pageOffset.value ?: 0
    }

    override fun refreshDataAtCurrentOffset(clearOldData: Boolean) {
        _clearOldData.value = clearOldData
    }

    override fun offsetFromAdapterPosition(position: Int): Int {
        return position - kOffsetAmount
    }

    override fun adapterPositionFromOffset(offset: Int): Int {
        return offset + kOffsetAmount
    }

    override fun itemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun getDateForOffset(offset: Int): DateTime {
        return startDate.plusDays(offset)
    }

    override fun getCurrentDate(): DateTime {
        return startDate.plusDays(_pageOffset.value ?: 0)
    }

    override fun saveCurrentOffset() {
        // An unset offset is saved as 0.
        soccerStorage.gamesOffset = _pageOffset.value ?: 0
        soccerStorage.startDate = startDate
    }

    companion object {
        private const val kOffsetAmount = 400
    }
}
