/*
 * Exercises the settings screen reached from Home's drawer, checking that each action changes
 * SoccerStorage, the server's stored alerts, or what later screens show. openSettings must run
 * first in every test: it marks first run done, writes a random user id and league 1 into default
 * shared preferences before launch, opens the fragment, and captures its soccerStorage into the
 * storage field that assertions read. Dialogs are taken from ShadowDialog's latest dialog. The
 * default-alerts sheet is found among the fragments of Home's parent fragment manager.
 */
package dalvilin.soccer.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.storage.SoccerStorage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Settings, opened from Home's drawer: each setting changes what the app stores and shows. */
@Config(qualifiers = "w411dp-h1200dp")
public class SettingsTest extends AppTestBase {
    /**
     * A fresh upper-case id per test instance keeps each test's server-side alerts apart, and the
     * same id is expected in the contact mail.
     */
    private final String uid = "SETTINGS-" + UUID.randomUUID().toString().toUpperCase();
    private SoccerStorage storage;

    private SettingsFragment openSettings() {
        firstRunDone();
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putString("userUID", uid).putString("SELECTED_LEAGUES_KEY_v2", "[1]").commit();
        launch();
        SettingsFragment settings = (SettingsFragment) openFromDrawer(R.id.settingsFragment);
        // storage stays null until openSettings has run, so every test calls it before touching
        // storage.
        storage = settings.soccerStorage;
        return settings;
    }

    private static Dialog dialog() {
        // Any latest dialog that is showing satisfies the wait, not only one created by the last
        // tap.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void alertSoundIsPickedWithAPreviewAndStored() {
        Application app = ApplicationProvider.getApplicationContext();
        // Every source reports 1000 ms of length and no preparation delay, so a preview player can
        // reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each player the app creates so the newest one's state can be checked after the
        // preview click.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ContentValues chime = new ContentValues();
        chime.put(MediaStore.Audio.Media.TITLE, "Chime");
        chime.put(MediaStore.Audio.Media.TITLE_KEY, "chime");
        // Flagged as a notification sound so the app's query lists it after the built-in entries.
        chime.put(MediaStore.Audio.Media.IS_NOTIFICATION, 1);
        app.getContentResolver().insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, chime);  // a notification sound of the device
        openSettings();

        tap(string(R.string.settings_activity_alert_sound));
        AlertDialog dialog = (AlertDialog) dialog();
        // the list asks for the storage permission first, and the user allows it
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is passed to the activity's handler with the request code it used, which is
        // what lets the sound list load.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ListView sounds = dialog.findViewById(R.id.soundsListView);
        waitUntil("the sounds", () -> sounds.getAdapter() != null);
        // The three built-in choices come first and device sounds follow, so the inserted Chime is
        // the last entry.
        assertEquals(Arrays.asList("Default", "Whistle", "None"),
                Arrays.asList(sounds.getAdapter().getItem(0), sounds.getAdapter().getItem(1), sounds.getAdapter().getItem(2)));
        assertEquals("Chime", sounds.getAdapter().getItem(sounds.getCount() - 1));
        // the app goes to the background and comes back: the same sounds, each once
        int count = sounds.getCount();
        // A full background and foreground cycle; idling the main looper lets any reload finish,
        // so a duplicated list would change the count.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, sounds.getCount());
        // Position 1 is Whistle, and choosing it must start a preview player.
        sounds.performItemClick(sounds.getChildAt(1), 1, 1);
        assertFalse(players.isEmpty());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the choice shown", () -> screenTexts().contains("Whistle"));
        // The stored key is lower-case while the title keeps the shown spelling.
        assertEquals("whistle", storage.getAlertSound());
        assertEquals("Whistle", storage.getAlertTitle());
    }

    /** The default-alerts sheet, a dialog destination of Home's graph, once shown. */
    private DefaultNotificationsFragment defaultAlerts() {
        // The sheet's view can appear after the fragment does, and the list counts as ready only
        // once five alert-type rows are attached.
        waitUntil("the default alerts", () -> shownSheet() != null && shownSheet().getView() != null);
        RecyclerView rows = shownSheet().getView().findViewById(R.id.view_notifications);
        waitUntil("the alert types", () -> rows.getChildCount() == 5);
        return shownSheet();
    }

    private DefaultNotificationsFragment shownSheet() {
        for (Fragment f : homeScreen().getParentFragmentManager().getFragments())
            if (f instanceof DefaultNotificationsFragment && !f.isRemoving()) return (DefaultNotificationsFragment) f;
        return null;
    }

    private static CompoundButton row(DefaultNotificationsFragment sheet, int index) {
        // Reads the checkbox of the index-th attached row, so the row must be laid out.
        return ((RecyclerView) sheet.getView().findViewById(R.id.view_notifications)).getChildAt(index).findViewById(R.id.selectedCheckBox);
    }

    @Test
    public void defaultAlertsAreToggledAndSaved() {
        openSettings();
        tap(string(R.string.settings_default_alerts));
        DefaultNotificationsFragment sheet = defaultAlerts();
        assertFalse(row(sheet, 1).isChecked());
        // The row at position 1 is saved as alert type 2.
        row(sheet, 1).performClick();
        // Idling lets the click's change settle before save reads it.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getView().findViewById(R.id.tv_save).performClick();
        waitUntil("the sheet closed", () -> shownSheet() == null);
        assertEquals(Collections.singletonList(2), storage.getNotificationsForMatchDefault());

        tap(string(R.string.settings_default_alerts));
        // Reopening reads the saved defaults back: row 1 checked, row 0 still unchecked.
        sheet = defaultAlerts();
        assertTrue(row(sheet, 1).isChecked());
        assertFalse(row(sheet, 0).isChecked());
    }

    @Test
    public void clearAlertsAfterTheConfirmationClearsThemOnTheServer() throws Exception {
        // Alerts of types 1 and 2 for game 42 are put on the server before launch, so the app's
        // sync fills local storage.
        callServer("PUT", "users/" + uid + "/alerts/games/42", "[1,2]");
        openSettings();
        waitUntil("the set alerts", () -> storage.getNotificationsMatches().containsKey(42));
        tap(string(R.string.settings_activity_clear_alerts));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the alerts cleared", () -> storage.getNotificationsMatches().isEmpty());
        // The server answer is compared as exact text, so key order and the empty maps all matter.
        assertEquals("{\"games\":{},\"teams\":{},\"leagues\":{}}", callServer("GET", "users/" + uid + "/alerts", null));
    }

    @Test
    public void decliningTheConfirmationKeepsTheAlerts() throws Exception {
        callServer("PUT", "users/" + uid + "/alerts/games/42", "[1,2]");
        openSettings();
        waitUntil("the set alerts", () -> storage.getNotificationsMatches().containsKey(42));
        tap(string(R.string.settings_activity_clear_alerts));
        AlertDialog confirm = (AlertDialog) dialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // 1.5 s of wall time gives any clearing that was wrongly started a chance to reach the
        // server before the checks.
        long later = System.currentTimeMillis() + 1500;
        waitUntil("a while", () -> System.currentTimeMillis() > later);
        assertFalse(confirm.isShowing());
        assertEquals(Arrays.asList(1, 2), storage.getNotificationsMatches().get(42));
        assertEquals("{\"games\":{\"42\":[1,2]},\"teams\":{},\"leagues\":{}}", callServer("GET", "users/" + uid + "/alerts", null));
    }

    /** Opens a match of today's English Premier Division from Home's Matches, as a user would. */
    private void openAMatch() {
        openFromDrawer(R.id.fragmentMatches);
        tap("Kingsport United");
        waitForScreen(R.id.matchDetailsFragment);
    }

    @Test
    public void decimalOddsAreStoredAndShownOnTheMatchOdds() {
        openSettings();
        // The default format is 1 and Decimal sets 2; the chosen option is marked by its activated
        // state.
        assertEquals(1, storage.getOddsFormat());
        tap("Decimal");
        assertEquals(2, storage.getOddsFormat());
        assertTrue(withText(controller.get().getWindow().getDecorView(), "Decimal").isActivated());
        assertFalse(withText(controller.get().getWindow().getDecorView(), "US").isActivated());

        openAMatch();
        TabLayout tabs = screen().getView().findViewById(R.id.tab_layout);
        waitUntil("the odds tab", () -> tabOf(tabs, string(R.string.match_live_odds)) != null);
        tabOf(tabs, string(R.string.match_live_odds)).select();
        waitUntil("the sportsbooks' lines", () -> screenTexts().contains("NorthStar Bet"));
        // Only texts from the sportsbook's name onward are checked, so numbers elsewhere on the
        // screen do not count.
        List<String> lines = screenTexts().subList(screenTexts().indexOf("NorthStar Bet"), screenTexts().size());
        // Decimal lines look like 2.35, while US-style values such as +150 or -120 must be absent.
        assertTrue(lines.toString(), lines.stream().anyMatch(t -> t.matches("\\d+\\.\\d\\d")));
        assertFalse(lines.toString(), lines.stream().anyMatch(t -> t.matches("[+-]\\d{3}")));
    }

    private static TabLayout.Tab tabOf(TabLayout tabs, String text) {
        // contentEquals accepts the tab's CharSequence text; with no match the caller gets null.
        for (int i = 0; i < tabs.getTabCount(); i++) if (text.contentEquals(tabs.getTabAt(i).getText())) return tabs.getTabAt(i);
        return null;
    }

    @Test
    public void oddsFormatHelpExplainsTheFormats() {
        openSettings();
        tap(string(R.string.settings_activity_match_odds_title));
        List<String> texts = texts(dialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(string(R.string.settings_activity_odds_format)));
        // The US explanation is matched by its opening words only.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("US: a positive number")));
    }

    @Test
    public void keepScreenOnKeepsMatchDetailsOn() {
        openSettings();
        assertFalse(storage.getDisableSleepState());
        tap(string(R.string.settings_activity_disable_sleep_state));
        assertTrue(storage.getDisableSleepState());
        openAMatch();
        // Keep-screen-on is read from the activity's content view once match details are showing.
        assertTrue(controller.get().findViewById(android.R.id.content).getKeepScreenOn());
    }

    @Test
    public void contactUsWritesAMailWithTheUserId() {
        openSettings();
        tap(string(R.string.settings_activity_contact_us));
        Intent mail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The body is URL-encoded, with %20 for each space, and ends with the test's user id.
        assertEquals("mailto:feedback@example.com?subject=Feedback&body=User%20ID:%20" + uid, mail.getDataString());
    }

    @Test
    public void rateTheAppWithoutAStoreShowsNothing() {
        openSettings();
        tap(string(R.string.settings_activity_rate));
        // Waits until the review library logs the error for a missing store app.
        waitUntil("the review library's answer", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR
                && "PlayCore".equals(l.tag) && l.msg.contains("Play Store app is either not installed")));
        // A further 500 ms gives any dialog or message time to appear before the checks that
        // nothing did and the settings screen remains.
        long later = System.currentTimeMillis() + 500;
        waitUntil("a while", () -> System.currentTimeMillis() > later);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(withText(controller.get().getWindow().getDecorView(), "Thank you for your review!"));
        assertTrue(homeScreen() instanceof SettingsFragment);
    }

    @Test
    public void infoShowsTheVersion() {
        SettingsFragment settings = openSettings();
        MaterialToolbar toolbar = settings.getView().findViewById(R.id.toolbar);
        // The info action is fired through its menu item id instead of a click on a view.
        toolbar.getMenu().performIdentifierAction(R.id.item_info, 0);
        TextView version = dialog().findViewById(R.id.tv_version);
        assertNotNull(version);
        // The text is the version name followed by the version code in parentheses.
        assertEquals("1.3 (17)", version.getText().toString());
    }
}
