package dalvilin.soccer.ui.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.reflect.TypeToken;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.sportsdata.data.SentNotification;
import dalvilin.sportsdata.utilities.JsonUtils;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Received alerts, opened from Home's drawer: the server's alerts for this user, and their deletion. */
@Config(qualifiers = "w411dp-h1200dp")
public class ReceivedNotificationsTest extends AppTestBase {
    /**
     * For this new id, the first test expects the server's list to start with two unread alerts
     * and then a read one.
     */
    private final String uid = "RECEIVED-" + UUID.randomUUID().toString().toUpperCase();

    private List<SentNotification> onServer() {
        try {
            // afterId=0 asks for the whole list.
            return JsonUtils.INSTANCE.getGson().fromJson(callServer("GET", "users/" + uid + "/sentAlerts?afterId=0", null),
                    new TypeToken<List<SentNotification>>() {}.getType());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private android.view.View screenView;

    private RecyclerView openReceivedAlerts(int count) {
        firstRunDone();
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putString("userUID", uid).commit();
        launch();
        screenView = openFromDrawer(R.id.receivedNotificationsFragment).getView();
        RecyclerView list = screenView.findViewById(R.id.notifications_view);
        // Both counts are waited for, because content() reads laid-out children; an adapter
        // holding items with no rows laid out yet would give null children.
        waitUntil("the alerts", () -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** Leaves for Matches and comes back through the drawer, once the list has the server's answer again. */
    private RecyclerView leaveAndComeBack(int count) {
        openFromDrawer(R.id.fragmentMatches);
        screenView = openFromDrawer(R.id.receivedNotificationsFragment).getView();
        RecyclerView list = screenView.findViewById(R.id.notifications_view);
        // The 500 ms floor keeps the progress check from passing on the screen's state from before
        // its request started.
        long later = System.currentTimeMillis() + 500;
        waitUntil("the server's answer", () -> System.currentTimeMillis() > later
                && screenView.findViewById(R.id.viewProgress).getVisibility() != android.view.View.VISIBLE);
        waitUntil(count + " alerts", () -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private static TextView content(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tv_content);
    }

    @Test
    public void theServersAlertsAreListedNewestFirstUnreadOnesMarked() {
        List<SentNotification> sent = onServer();
        assertTrue(sent.get(0).getNewAlert() && sent.get(1).getNewAlert() && !sent.get(2).getNewAlert());
        RecyclerView list = openReceivedAlerts(sent.size());
        for (int i = 0; i < sent.size(); i++) {
            assertEquals(sent.get(i).getAlertText(), content(list, i).getText().toString());
            String age = ((TextView) list.getChildAt(i).findViewById(R.id.tv_date)).getText().toString();
            // Each row's date is shown as an age such as "5 minutes ago".
            assertTrue(age, age.matches("\\d+ (minute|minutes|hour|hours|day|days) ago"));
        }
        // The two unread rows share one text colour, and the read row has another.
        int unread = content(list, 0).getCurrentTextColor();
        assertEquals(unread, content(list, 1).getCurrentTextColor());
        assertNotEquals(unread, content(list, 2).getCurrentTextColor());
        // Opening the screen marks every alert read on the server.
        waitUntil("the alerts marked read on the server", () -> onServer().stream().noneMatch(SentNotification::getNewAlert));
    }

    /** Coming back to the screen shows what the server still has, each alert once. */
    @Test
    public void deletingOneAndThenAllFollowsTheServer() {
        List<SentNotification> sent = onServer();
        RecyclerView list = openReceivedAlerts(sent.size());
        android.view.View first = list.getChildAt(0);
        first.performClick();
        waitUntil("the first alert deleted", () -> list.getAdapter().getItemCount() == sent.size() - 1
                && onServer().stream().noneMatch(a -> a.getSentNotificationID() == sent.get(0).getSentNotificationID()));
        // The tapped row is no longer in the list: neither the server's count nor the first row's
        // text changes.
        first.performClick();  // a second tap on the row that has left the list
        waitUntil("a moment", () -> true);
        assertEquals(sent.size() - 1, onServer().size());
        assertEquals(sent.get(1).getAlertText(), content(list, 0).getText().toString());
        assertEquals(sent.size() - 1, onServer().size());
        // Coming back shows the remaining alerts once each, still led by the former second alert.
        assertEquals(sent.get(1).getAlertText(), content(leaveAndComeBack(sent.size() - 1), 0).getText().toString());

        ((MaterialToolbar) screenView.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_delete_all, 0);
        // Delete all from the toolbar empties both the list and the server, and coming back then
        // shows no rows.
        RecyclerView emptied = screenView.findViewById(R.id.notifications_view);
        waitUntil("every alert deleted", () -> emptied.getAdapter().getItemCount() == 0 && onServer().isEmpty());
        leaveAndComeBack(0);
    }
}
