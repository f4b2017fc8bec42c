/*
 * Turns a push message's string map into a posted notification, using stored league data and alert
 * settings from SoccerStorage. The ids are parsed first, and every branch after that tests them
 * against zero. The ids choose where a tap leads, which screen the "disable alerts" action opens,
 * and the id the notification is posted under. The stored alert sound and vibration settings pick
 * the channel and the sound. On Android O and higher these settings are put on a
 * NotificationChannel, and on older versions they are put on the builder.
 */
package dalvilin.soccer.utilities

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.MainActivity

object NotificationHelper {

    /**
     * Method to handle displaying a notification
     */
    fun displayNotification(context: Context, soccerStorage: SoccerStorage, data: Map<String, String?>) {
        // A missing key or a null value becomes 0, and later checks of the form "> 0" treat 0 as
        // absent. A value that is present but not numeric makes toInt throw a
        // NumberFormatException, which ends the method before anything is posted.
        val leagueId = data["leagueID"]?.toInt() ?: 0
        val gameId = data["gameID"]?.toInt() ?: 0
        val newsItemId = data["newsItemID"]?.toInt() ?: 0
        val awayTeamId = data["awayTeamID"]?.toInt() ?: 0
        val homeTeamId = data["homeTeamID"]?.toInt() ?: 0
        val actionTeamId = data["actionTeamID"]?.toInt() ?: 0
        var title = data["title"] ?: ""
        var text = data["text"]
        val longText = data["longText"]
        val newsItemUrl = data["newsItemURL"]

        // The title falls back to the league's DisplayName only when no title was sent and a
        // league id was given. If the league is not found in storage, the title stays empty.
        if (title.isEmpty() && leagueId != 0 ) {
            val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, leagueId)
            title = league?.DisplayName ?: ""
        }

        var ticker = title
        if (text != null) {
            // Turns escaped sequences in the payload into real characters: the two characters
            // backslash and n become a newline, and backslash-quote becomes a quote. For example,
            // title "Final" and text "2-1\nFull time" give a ticker of "Final", "2-1" and "Full
            // time" on three lines.
            text = text.replace("\\n", "\n").replace("\\\"", "\"")
            ticker = "$ticker\n$text"
        }
        // Tapping the notification opens the match when there is a game id, even if a news id is
        // also present. A news item leads to the browser only when its URL was also sent.
        // Otherwise no content intent is set.
        val clickAction: PendingIntent?
        if (gameId > 0) {
            val bundle = Bundle()
            bundle.putInt("leagueID", leagueId)
            bundle.putInt("gameID", gameId)
            bundle.putBoolean("editNotifications", true)
            // These are the same arguments the disable action passes for a subscribed match, so
            // tapping opens the match details with notification editing turned on.
            clickAction = NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.matchDetailsFragment)
                    .setArguments(bundle)
                    .createPendingIntent()
        } else if (newsItemId > 0 && newsItemUrl != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newsItemUrl))
            // FLAG_IMMUTABLE is passed only from API 23 on, the level where that constant was
            // added.
            clickAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 0, browserIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, browserIntent, 0)

            }
        } else {
            clickAction = null
        }

        // Setup share intent
        var shareText = title + "\n" + (longText ?: text)
        // The shared text is the title, then longText when it was sent or the short text
        // otherwise, then the news URL as a last line when there is one.
        if (newsItemUrl != null) {
            shareText = "$shareText\n$newsItemUrl"
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)

        // The notification's id (the news item's, else the game's) is the request code because
        // PendingIntent matching ignores extras: another alert's chooser would otherwise reuse the
        // first one's share text. A later alert with the same id replaces the notification, so it
        // updates the share text too.
        val shareRequestCode = if (newsItemId > 0) newsItemId else gameId
        val shareClickIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(context, shareRequestCode, Intent.createChooser(sendIntent, context.resources.getString(R.string.share_match_title)), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(context, shareRequestCode, Intent.createChooser(sendIntent, context.resources.getString(R.string.share_match_title)), PendingIntent.FLAG_UPDATE_CURRENT)
        }


        // Setup disable alert intent
        val disableNotification: PendingIntent?
        val notificationsMatches = soccerStorage.notificationsMatches
        val notificationsLeagues = soccerStorage.notificationsLeagues
        val notificationsClubs = soccerStorage.notificationsClubs
        // The disable action opens the most specific subscription that matches. For a game this is
        // the match, then a club, then the league. For news it is the action team, else the
        // league. When nothing matches, the share action is still added and the disable action
        // gets a null intent.
        if (gameId > 0) {
            if (notificationsMatches.containsKey(gameId)) {
                // Opens the match details to edit its notifications
                val bundle = Bundle()
                bundle.putInt("leagueID", leagueId)
                bundle.putInt("gameID", gameId)
                bundle.putBoolean("editNotifications", true)
                disableNotification = NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.matchDetailsFragment)
                        .setArguments(bundle)
                        .createPendingIntent()
            } else if (notificationsClubs.containsKey(homeTeamId) || notificationsClubs.containsKey(awayTeamId)) {
                // Opens the club details to edit its notifications
                val bundle = Bundle()
                bundle.putInt("leagueID", leagueId)
                // When both clubs are subscribed, the home team is chosen.
                bundle.putInt("teamID", if (notificationsClubs.containsKey(homeTeamId)) homeTeamId else awayTeamId)
                bundle.putString("teamName", null)
                bundle.putBoolean("editNotifications", true)
                disableNotification = NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.clubDetailsFragment)
                        .setArguments(bundle)
                        .createPendingIntent()
            } else if (notificationsLeagues.containsKey(leagueId)) {
                // Opens the league details to edit its notifications
                val bundle = Bundle()
                bundle.putInt("leagueID", leagueId)
                bundle.putBoolean("editNotifications", true)
                disableNotification = NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.leagueDetailsFragment)
                        .setArguments(bundle)
                        .createPendingIntent()
            } else {
                disableNotification = null
            }
        } else if (newsItemId > 0) {
            // Sending users to edit the alerts of the action team if there is one, otherwise of the league
            if (actionTeamId > 0) {
                val bundle = Bundle()
                bundle.putInt("leagueID", leagueId)
                bundle.putInt("teamID", actionTeamId)
                bundle.putString("teamName", null)
                bundle.putBoolean("editNotifications", true)
                disableNotification = NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.clubDetailsFragment)
                        .setArguments(bundle)
                        .createPendingIntent()
            } else {
                val bundle = Bundle()
                bundle.putInt("leagueID", leagueId)
                bundle.putBoolean("editNotifications", true)
                disableNotification = NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.leagueDetailsFragment)
                        .setArguments(bundle)
                        .createPendingIntent()
            }

        } else {
            disableNotification = null
        }

        // A null stored sound is treated as an empty string before it becomes part of the channel
        // id and name.
        var alertSound = soccerStorage.alertSound
        if (alertSound == null) {
            alertSound = ""
        }
        // The channel id includes the sound name, so each sound setting gets its own channel. On
        // Android O and higher an app cannot change a channel's sound once the channel exists. For
        // example, "whistle" gives the id "Soccer Scores whistle" and the name "Soccer Scores
        // whistle notifications with whistle".
        val CHANNEL_ID = "Soccer Scores $alertSound"
        val name = "$CHANNEL_ID notifications with $alertSound"
        var defaults = 0
        if (soccerStorage.alertVibrate) {
            defaults = defaults or Notification.DEFAULT_VIBRATE
        }

        // Sets the sound for the notification
        var sound: Uri? = null
        if (alertSound == "default") {
            defaults = defaults or Notification.DEFAULT_SOUND
        } else if (alertSound.contains("/")) {
            sound = Uri.parse(alertSound)
        } else if (alertSound != "none") {
            val root = ContentResolver.SCHEME_ANDROID_RESOURCE
            val packageName = context.packageName
            val resId = context.resources.getIdentifier(alertSound, "raw", packageName)
            sound = Uri.parse(root + "://" + packageName + "/" + resId)
        }

        // Make sure the permission is granted for the notification
        sound?.let { context.grantUriPermission("com.android.systemui", it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }

        // Builds the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // USAGE_NOTIFICATION makes the channel's sound play as notification audio.
            val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            // For "default" the channel keeps the system default sound. For "none" the sound
            // passed is null, which makes the channel silent.
            if (alertSound != "default") channel.setSound(sound, attributes)
            channel.enableVibration(soccerStorage.alertVibrate)
            // Creating a channel whose id already exists does not reset its sound. That is why a
            // change of sound needs the new id built above.
            val notificationMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationMgr?.createNotificationChannel(channel)
        }

        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_ball)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .addAction(R.drawable.ic_share_white_18dp, context.resources.getString(R.string.notification_share), shareClickIntent)
                .addAction(R.drawable.ic_notifications_off_white_18dp, context.resources.getString(R.string.notification_disable_alerts), disableNotification)
                .setColor(ContextCompat.getColor(context, R.color.green))
                .setAutoCancel(true)

        // From O on, sound and vibration come only from the channel, so the builder gets them only
        // on older versions.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
            mBuilder.setSound(sound)
            mBuilder.setDefaults(defaults)
        }

        mBuilder.setNumber(0)

        // Sets the action to be taken on clicking
        if (clickAction != null) {
            mBuilder.setContentIntent(clickAction)
        }

        // If a longText variable was sent, it makes the notification content this
        if (longText != null) {
            // When expanded, the notification shows longText under the title. When collapsed, it
            // still shows the short text.
            val bigTextStyle = NotificationCompat.BigTextStyle().setBigContentTitle(title)
                    .bigText(longText)
            mBuilder.setStyle(bigTextStyle)
        }

        // Gets an instance of the NotificationManager service
        val mNotificationManager = NotificationManagerCompat.from(context)
        val notification = mBuilder.build()
        // Builds the notification and issues it.
        if (newsItemId > 0) {
            // A news item's id takes precedence over the game id. Posting again with the same id
            // replaces the earlier notification. Alerts that carry neither id all share id 0.
            mNotificationManager.notify(newsItemId, notification)
        } else {
            mNotificationManager.notify(gameId, notification)
        }
    }
}
