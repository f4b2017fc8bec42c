package dalvilin.sportsdata.model

/**
 * The ad shown above the matches list. adID 0 means no ad; isSBAppAd is set by the app from
 * adType.
 */
data class GameHeaderAd(
    val adID: Int = 0,
    val adType: Int = 0,
    val adTitle: String = "",
    val adText: String = "",
    var isSBAppAd: Boolean = false,
)
