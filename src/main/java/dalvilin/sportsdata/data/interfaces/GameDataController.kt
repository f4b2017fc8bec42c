package dalvilin.sportsdata.data.interfaces

import org.joda.time.DateTime

/**
 * What a games screen offers the day pager that drives it.
 */
interface GameDataController {
    fun getStartDateTime(): DateTime
    fun onGamesRequestStarted()
    fun onGamesRequestFinished()
    fun onPreviousButtonClicked()
    fun onNextButtonClicked()
    fun onNewDatePicked(date: DateTime)
}
