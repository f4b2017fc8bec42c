package dalvilin.soccer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.messaging.RemoteMessage;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.MainActivity;
import dalvilin.soccer.ui.clubs.ClubDetailsFragmentArgs;
import dalvilin.sportsdata.network.RestClient;
import dalvilin.sportsdata.utilities.JsonUtils;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Push alerts as the Firebase stand-in delivers them to the running app: a message becomes a
 * notification, its tap and actions open the app's screens, and a new token reaches the server.
 */
public class SoccerFcmListenerServiceTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final String uid = "PUSH-" + UUID.randomUUID().toString().toUpperCase();
    private SoccerFcmListenerService service;

    /** A new user whose app has started once (its first run), with one alert set on the server. */
    private void appStarted(String alert) throws Exception {
        // commit writes synchronously, so the id is in place before launch reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("userUID", uid).commit();
        // The alert is set on the server before launch, so that the app's startup can pick it up
        // into storage.
        if (alert != null) callServer("PUT", "users/" + uid + "/alerts/" + alert, "[2]");
        launch();
        waitForScreen(R.id.onboardingFragment);
        service = Robolectric.buildService(SoccerFcmListenerService.class).create().get();
        // The wait accepts any of the three lists, because the alert may be for a game, a team or
        // a league.
        if (alert != null) waitUntil("the alerts set", () -> !service.soccerStorage.getNotificationsMatches().isEmpty()
                || !service.soccerStorage.getNotificationsClubs().isEmpty() || !service.soccerStorage.getNotificationsLeagues().isEmpty());
    }

    /** A goal of game 107 (league 1, Kingsport United 11 v Ashford Rovers 14). */
    private Notification goal() {
        // The notification is looked up under the game id, 107. The text holds a literal
        // backslash-n, which the assertions later expect as a real line break.
        return deliver(107, "leagueID", "1", "gameID", "107", "homeTeamID", "11", "awayTeamID", "14", "actionTeamID", "11",
                "title", "Kingsport United 2-1 Ashford Rovers", "text", "GOAL!\\nKingsport United",
                "longText", "GOAL! Kingsport United lead 2-1 against Ashford Rovers");
    }

    /**
     * Keys sit at even indexes and values at odd ones; an odd number of strings throws
     * ArrayIndexOutOfBoundsException. The result is null if nothing was posted under the id.
     */
    private Notification deliver(int id, String... data) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        service.onMessageReceived(new RemoteMessage(bundle));
        return notifications().getNotification(id);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
    }

    /** Fires the notification's PendingIntent and returns the intent it started. */
    private Intent fire(PendingIntent intent) throws Exception {
        intent.send();
        // getNextStartedActivity returns the oldest intent not yet taken and removes it, so each
        // fire reads the intent its own send started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts MainActivity with a notification's intent, as the system does on a tap. */
    private void open(Intent intent) {
        // The running activity is closed first. setup() then takes the new one through create,
        // start and resume, and visible() attaches its window.
        closeActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
    }

    @Test
    public void aMessageBecomesANotificationWithShareAndDisableAlerts() throws Exception {
        appStarted("games/107");
        Notification notification = goal();
        assertNotNull(notification);
        assertEquals("Kingsport United 2-1 Ashford Rovers", notification.extras.getString(Notification.EXTRA_TITLE));
        // The two characters backslash-n in the message's text come out as a newline in the
        // notification.
        assertEquals("GOAL!\nKingsport United", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel id carries the sound name; with nothing stored, that is the whistle, played
        // from the app's raw resource with no vibration.
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId());
        assertEquals("Soccer Scores whistle", channel.getId());
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.whistle), channel.getSound());
        assertFalse(channel.shouldVibrate());

        assertEquals(string(R.string.notification_share), notification.actions[0].title.toString());
        // Share opens a chooser whose inner intent carries the title, a newline and the longText.
        Intent chooser = fire(notification.actions[0].actionIntent);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kingsport United 2-1 Ashford Rovers\nGOAL! Kingsport United lead 2-1 against Ashford Rovers",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // the game's next alert replaces the notification, and its Share sends the new text
        Notification next = deliver(107, "leagueID", "1", "gameID", "107", "homeTeamID", "11", "awayTeamID", "14", "actionTeamID", "14",
                "title", "Kingsport United 2-2 Ashford Rovers", "text", "GOAL!\\nAshford Rovers");
        // The new alert has no longText, so Share falls back to the text, with its backslash-n
        // turned into a newline: "Kingsport United 2-2 Ashford Rovers\nGOAL!\nAshford Rovers".
        share = fire(next.actions[0].actionIntent).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kingsport United 2-2 Ashford Rovers\nGOAL!\nAshford Rovers", share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(string(R.string.notification_disable_alerts), notification.actions[1].title.toString());
        // With the game followed, Disable alerts opens that match's details with editNotifications
        // set.
        open(fire(notification.actions[1].actionIntent));
        waitForScreen(R.id.matchDetailsFragment);
        assertTrue(screen().requireArguments().getBoolean("editNotifications"));
        assertEquals(107, screen().requireArguments().getInt("gameID"));
    }

    @Test
    public void tappingTheNotificationOpensTheMatch() throws Exception {
        appStarted(null);
        // The tap opens the match with gameID 107 and leagueID 1 taken from the message data.
        open(fire(goal().contentIntent));
        waitForScreen(R.id.matchDetailsFragment);
        assertEquals(107, screen().requireArguments().getInt("gameID"));
        assertEquals(1, screen().requireArguments().getInt("leagueID"));
        // The team names appear only once the match screen has loaded its data from the server.
        waitUntil("the match", () -> screenTexts().stream().anyMatch(t -> t.endsWith("Kingsport United"))
                && screenTexts().stream().anyMatch(t -> t.endsWith("Ashford Rovers")));
    }

    /** The followed club is the away side; the goal is the home side's. */
    @Test
    public void disableAlertsOfAFollowedClubOpensTheClubsAlerts() throws Exception {
        // The followed club, 14, is the away side while actionTeamID is 11. Disable alerts still
        // leads to club 14, with the alerts screen placed over its club details and no team name
        // passed.
        appStarted("teams/14");
        Notification notification = goal();
        open(fire(notification.actions[1].actionIntent));
        waitForScreen(R.id.setNotificationsFragment);
        Bundle club = nav().getPreviousBackStackEntry().getArguments();
        assertEquals(R.id.clubDetailsFragment, nav().getPreviousBackStackEntry().getDestination().getId());
        ClubDetailsFragmentArgs args = ClubDetailsFragmentArgs.fromBundle(club);
        assertEquals(14, args.getTeamID());
        assertNull(args.getTeamName());
    }

    @Test
    public void disableAlertsOfAFollowedLeagueOpensTheLeaguesAlerts() throws Exception {
        // A followed league leads to the alerts screen over that league's details.
        appStarted("leagues/1");
        open(fire(goal().actions[1].actionIntent));
        waitForScreen(R.id.setNotificationsFragment);
        assertEquals(R.id.leagueDetailsFragment, nav().getPreviousBackStackEntry().getDestination().getId());
        assertEquals(1, nav().getPreviousBackStackEntry().getArguments().getInt("leagueID"));
    }

    @Test
    public void withoutAFollowedItemDisableAlertsDoesNothing() throws Exception {
        appStarted(null);
        // The action is still present when nothing is followed, but it has no intent.
        assertNull(goal().actions[1].actionIntent);
    }

    @Test
    public void aNewsAlertOpensTheNewsPage() throws Exception {
        appStarted(null);
        // The news item's id, 501, is the notification id, and its content intent views
        // newsItemURL.
        Notification news = deliver(501, "leagueID", "1", "newsItemID", "501", "title", "League news",
                "text", "A new signing", "newsItemURL", "http://localhost:8321/news/501");
        Intent page = fire(news.contentIntent);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://localhost:8321/news/501", page.getDataString());
        // a second news alert: each one's Share sends its own item
        Notification other = deliver(502, "leagueID", "1", "newsItemID", "502", "title", "League news",
                "text", "The derby moves to Sunday", "newsItemURL", "http://localhost:8321/news/502");
        // Share sends the title, text and URL joined by newlines; each notification keeps its own
        // item even after a second one is posted.
        assertEquals("League news\nA new signing\nhttp://localhost:8321/news/501",
                ((Intent) fire(news.actions[0].actionIntent).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("League news\nThe derby moves to Sunday\nhttp://localhost:8321/news/502",
                ((Intent) fire(other.actions[0].actionIntent).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aMessageWithoutAGameIdOpensNothing() throws Exception {
        appStarted("games/107");
        // Game 107 is followed, but this message names no game, so both the tap and Disable alerts
        // are left without an intent.
        Notification plain = deliver(0, "title", "Soccer Scores", "text", "Welcome back");
        assertNotNull(plain);
        assertEquals("Welcome back", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(plain.contentIntent);
        assertNull(plain.actions[1].actionIntent);
    }

    @Test
    public void theChannelFollowsTheStoredSoundAndVibration() throws Exception {
        appStarted(null);
        // These settings are stored before the goal arrives, which gives the channel "Soccer
        // Scores none": no sound, with vibration.
        service.soccerStorage.setAlertSound("none");
        service.soccerStorage.setAlertVibrate(true);
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getNotificationChannel(goal().getChannelId());
        assertEquals("Soccer Scores none", channel.getId());
        assertNull(channel.getSound());
        assertTrue(channel.shouldVibrate());
    }

    @Test
    public void aNewTokenReachesTheServer() throws Exception {
        // The dispatcher runs on the server's threads while the test thread filters this list,
        // hence a concurrent list.
        List<RecordedRequest> sent = new CopyOnWriteArrayList<>();
        String server = app.getString(R.string.apiBaseURL);
        OkHttpClient client = new OkHttpClient();
        MockWebServer proxy = new MockWebServer();
        proxy.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                sent.add(request);
                String type = request.getHeader("Content-Type");
                RequestBody body = request.getMethod().equals("GET") || request.getMethod().equals("DELETE") ? null
                        : RequestBody.create(type == null ? null : MediaType.parse(type), request.getBody().clone().readByteArray());
                // The leading slash of the path is dropped before the path is appended to
                // apiBaseURL.
                Request forward = new Request.Builder().url(server + request.getPath().substring(1)).method(request.getMethod(), body).build();
                try (Response response = client.newCall(forward).execute()) {
                    return new MockResponse().setResponseCode(response.code()).setHeaders(response.headers()).setBody(response.body().string());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        proxy.start();
        // RestClient's static retrofit is swapped by reflection so the app's calls go through the
        // proxy; the finally block puts the original back even when an assertion fails.
        Field field = RestClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Object real = field.get(null);
        field.set(null, new Retrofit.Builder().baseUrl(proxy.url("/"))
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.INSTANCE.getGson())).build());
        try {
            appStarted(null);
            service.onNewToken("token-1");
            // A cache time above zero is the sign that the token call has finished.
            waitUntil("the token stored", () -> service.soccerStorage.getRegIdCacheTime() > 0);
            RecordedRequest token = sent.stream().filter(r -> r.getPath().equals("/push/token")).findFirst().get();
            // The token goes out form-encoded with the user id, an app id, the token and a device
            // type.
            assertEquals("userUID=" + uid + "&appId=soccerscores&token=token-1&deviceType=2", token.getBody().readUtf8());
        } finally {
            field.set(null, real);
            proxy.shutdown();
        }
    }
}
