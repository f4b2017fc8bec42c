package dalvilin.soccer.repositories

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SentNotification
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory
import dalvilin.sportsdata.network.services.PushNotificationsService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Set alerts live on the server and, per category, in SoccerStorage as contentId -> alert types.
 */
class NotificationsRepository @Inject constructor(private val pushNotificationsService: PushNotificationsService,
                                                  private val soccerStorage: SoccerStorage) {

    // Highest sent-alert id received so far; later loads ask only for newer ones.
    private var lastSentNotificationId = 0.0

    /**
     * Replaces the stored set alerts with the server's.
     */
    fun fetchSetNotifications(liveData: MutableLiveData<Resource<Unit>>) {
        liveData.postValue(Resource.loading())

        pushNotificationsService.getAlerts(soccerStorage.userUID).enqueue(object : Callback<Map<String, Map<Int, List<Int>>>> {
            override fun onResponse(call: Call<Map<String, Map<Int, List<Int>>>>,
                                    response: Response<Map<String, Map<Int, List<Int>>>>) {
                val alerts = response.body()
                if (response.isSuccessful && alerts != null) {
                    soccerStorage.notificationsMatches = alerts[GAMES].orEmpty()
                    soccerStorage.notificationsClubs = alerts[TEAMS].orEmpty()
                    soccerStorage.notificationsLeagues = alerts[LEAGUES].orEmpty()
                    liveData.postValue(Resource.success(Unit))
                } else {
                    liveData.postValue(Resource.error())
                }
            }

            override fun onFailure(call: Call<Map<String, Map<Int, List<Int>>>>, t: Throwable) {
                liveData.postValue(Resource.error())
            }
        })
    }

    /**
     * On first run, every game alert becomes a default one for new matches.
     */
    fun setDefaultNotifications() {
        if (soccerStorage.isFirstRun && soccerStorage.notificationsForMatchDefault.isEmpty()) {
            soccerStorage.notificationsForMatchDefault = Notification.soccerNotificationsByCategory(
                NotificationCategory.NOTIFICATION_CATEGORY_GAME).map { it.NotificationType }
        }
    }

    // Switches on the given notifications that are stored for this item; the list is returned.
    fun fetchUserSetNotifications(list: List<Notification>, category: NotificationCategory, contentId: Int): List<Notification> {
        val types = storedNotifications(category)[contentId].orEmpty()
        list.forEach { it.On = types.contains(it.NotificationType) }
        return list
    }

    /**
     * Sends the alert types of the given notifications for one item; on success data is the same
     * list. The caller stores them (saveNotificationsToFiles).
     */
    fun saveNotifications(liveData: MutableLiveData<Resource<List<Notification>>>, category: NotificationCategory,
                          notifications: List<Notification>, contentId: Int) {
        liveData.postValue(Resource.loading())

        val path = categoryPath(category)
        if (path == null) {
            liveData.postValue(Resource.error())
            return
        }

        pushNotificationsService.saveAlerts(soccerStorage.userUID, path, contentId, notifications.map { it.NotificationType })
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        liveData.postValue(Resource.success(notifications))
                    } else {
                        liveData.postValue(Resource.error())
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    liveData.postValue(Resource.error())
                }
            })
    }

    // Stores the alert types of one item; an empty list removes the item.
    fun saveNotificationsToFiles(notifications: List<Int>, category: NotificationCategory, contentId: Int) {
        val stored = storedNotifications(category).toMutableMap()
        if (notifications.isEmpty()) {
            stored.remove(contentId)
        } else {
            stored[contentId] = notifications
        }

        when (category) {
            NotificationCategory.NOTIFICATION_CATEGORY_GAME -> soccerStorage.notificationsMatches = stored
            NotificationCategory.NOTIFICATION_CATEGORY_TEAM -> soccerStorage.notificationsClubs = stored
            NotificationCategory.NOTIFICATION_CATEGORY_LEAGUE -> soccerStorage.notificationsLeagues = stored
            NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM -> {}
        }
    }

    // Switches on the notifications that are defaults for new matches; the list is returned.
    fun fetchDefaultNotificationsForMatch(list: List<Notification>): List<Notification> {
        val types = soccerStorage.notificationsForMatchDefault
        list.forEach { it.On = types.contains(it.NotificationType) }
        return list
    }

    fun saveDefaultNotifications(list: List<Notification>) {
        soccerStorage.notificationsForMatchDefault = list.map { it.NotificationType }
    }

    /**
     * Clears every set alert on the server, then on the device.
     */
    fun deleteAllNotifications(liveData: MutableLiveData<Resource<Unit>>) {
        liveData.postValue(Resource.loading())

        pushNotificationsService.deleteAlerts(soccerStorage.userUID).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    soccerStorage.notificationsMatches = emptyMap()
                    soccerStorage.notificationsClubs = emptyMap()
                    soccerStorage.notificationsLeagues = emptyMap()
                    liveData.postValue(Resource.success(Unit))
                } else {
                    liveData.postValue(Resource.error())
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                liveData.postValue(Resource.error())
            }
        })
    }

    /**
     * Posts the alerts sent to the user: all of them, or with loadMore only those newer than the
     * ones already posted.
     */
    fun loadReceivedNotifications(liveData: MutableLiveData<Resource<List<SentNotification>>?>, loadMore: Boolean) {
        if (!loadMore) {
            lastSentNotificationId = 0.0
        }
        liveData.postValue(Resource.loading())

        pushNotificationsService.getSentAlerts(soccerStorage.userUID, lastSentNotificationId.toLong())
            .enqueue(object : Callback<List<SentNotification>> {
                override fun onResponse(call: Call<List<SentNotification>>, response: Response<List<SentNotification>>) {
                    val sent = response.body()
                    if (response.isSuccessful && sent != null) {
                        sent.maxOfOrNull { it.SentNotificationID }?.let {
                            lastSentNotificationId = maxOf(lastSentNotificationId, it)
                        }
                        liveData.postValue(Resource.success(sent))
                    } else {
                        liveData.postValue(Resource.error())
                    }
                }

                override fun onFailure(call: Call<List<SentNotification>>, t: Throwable) {
                    liveData.postValue(Resource.error())
                }
            })
    }

    // Marks the user's sent alerts read on the server when any of them is new; the list is unchanged.
    fun readAllSentNotifications(list: MutableList<SentNotification>) {
        if (list.any { it.NewAlert }) {
            pushNotificationsService.readSentAlerts(soccerStorage.userUID).enqueue(ignoreResult)
        }
    }

    fun deleteSentNotification(id: Double) {
        pushNotificationsService.deleteSentAlert(soccerStorage.userUID, id.toLong()).enqueue(ignoreResult)
    }

    fun deleteSentNotifications() {
        pushNotificationsService.deleteSentAlerts(soccerStorage.userUID).enqueue(ignoreResult)
    }

    private fun storedNotifications(category: NotificationCategory): Map<Int, List<Int>> = when (category) {
        NotificationCategory.NOTIFICATION_CATEGORY_GAME -> soccerStorage.notificationsMatches
        NotificationCategory.NOTIFICATION_CATEGORY_TEAM -> soccerStorage.notificationsClubs
        NotificationCategory.NOTIFICATION_CATEGORY_LEAGUE -> soccerStorage.notificationsLeagues
        NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM -> emptyMap()
    }

    private fun categoryPath(category: NotificationCategory): String? = when (category) {
        NotificationCategory.NOTIFICATION_CATEGORY_GAME -> GAMES
        NotificationCategory.NOTIFICATION_CATEGORY_TEAM -> TEAMS
        NotificationCategory.NOTIFICATION_CATEGORY_LEAGUE -> LEAGUES
        NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM -> null
    }

    // For requests whose answer changes nothing on the device.
    private val ignoreResult = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
        }
    }

    companion object {
        // Category names in the alerts paths and in the answer of getAlerts.
        private const val GAMES = "games"
        private const val TEAMS = "teams"
        private const val LEAGUES = "leagues"
    }
}
