/*
 * Drives the club details screen through the running app. openClub goes from Home through a
 * league's standings to a club, and every test starts there before reading the toolbar, the tab
 * pager or the alert editor. The helpers find pager pages by their fragment tag, menu icons by the
 * drawable resource they were made from, and the alert editor among the navigation host's child
 * fragments. Changes made on the screen, such as favourites and alerts, are checked by reading the
 * user's records back with fromServer. The last test makes the server fail once to check the error
 * state and Reload.
 */
package dalvilin.soccer.ui.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.alerts.SetNotificationsFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Club details opened from a league's standings, on the stand-in server's data. */
public class ClubDetailsTest extends AppTestBase {

    /** As a new user: Home, the league's header, its standings, the club's row. */
    private void openClub(String league, String club) {
        // Each step waits for its screen before the next tap, because tap looks for its text on
        // whatever screen is showing at that moment.
        newUserAtHome();
        tapOnHome(0, league);
        waitForScreen(R.id.leagueDetailsFragment);
        tap(club);
        waitForScreen(R.id.clubDetailsFragment);
    }

    private Toolbar toolbar() {
        return screen().getView().findViewById(R.id.toolbar);
    }

    private Menu menu() {
        return toolbar().getMenu();
    }

    /** Selects tab i and returns its page's view once it shows the text. */
    private View page(int i, String showing) {
        Fragment club = screen();
        ((ViewPager2) club.getView().findViewById(R.id.pager_details)).setCurrentItem(i, false);
        waitUntil("tab " + i + " showing " + showing, () -> {
            // The page fragment is looked up by the tag "f" plus its index, the tag ViewPager2's
            // fragment adapter gives a page while item ids equal positions. It is null until the
            // pager has made that page.
            Fragment page = club.getChildFragmentManager().findFragmentByTag("f" + i);
            // Joining every text on the page with "|" lets contains match the wanted text in any
            // of the page's views.
            return page != null && page.getView() != null && String.join("|", texts(page.getView())).contains(showing);
        });
        return club.getChildFragmentManager().findFragmentByTag("f" + i).getView();
    }

    private SetNotificationsFragment alertEditor() {
        // Returns null when no editor with a view is attached, which is what the "editor closed"
        // waits rely on.
        for (Fragment f : navHost().getChildFragmentManager().getFragments()) {
            if (f instanceof SetNotificationsFragment && f.getView() != null) return (SetNotificationsFragment) f;
        }
        return null;
    }

    private int iconOf(int itemId) {
        // Robolectric's shadow keeps the resource id a drawable was inflated from, so the tests
        // compare icons by resource id rather than by pixels.
        return shadowOf(menu().findItem(itemId).getIcon()).getCreatedFromResId();
    }

    @Test
    public void aClubFromStandingsShowsItsScheduleByMonthAndOpensAGame() {
        openClub("English Premier Division", "Riverside Athletic");
        assertEquals("Riverside Athletic", toolbar().getTitle().toString());
        TabLayout tabs = screen().getView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Squad", tabs.getTabAt(2).getText().toString());
        View schedule = page(0, "Westmoor Town");
        // The schedule is headed by month, so the current month must appear, formatted as the full
        // month name and a four-digit year in the default locale.
        assertTrue(texts(schedule).contains(new SimpleDateFormat("MMMM yyyy").format(new Date())));
        tap("Northbridge City");
        waitForScreen(R.id.matchDetailsFragment);
        // (?s) lets "." span line breaks, so the pattern finds a bracketed number followed by the
        // club's name anywhere in the joined header, for example "(3) Riverside Athletic".
        waitUntil("the game's header", () -> String.join("|", texts(screen().getView())).matches("(?s).*\\(\\d+\\) Riverside Athletic.*"));
    }

    @Test
    public void theNewsTabShowsTheClubsNews() {
        openClub("English Premier Division", "Riverside Athletic");
        assertEquals("News", ((TabLayout) screen().getView().findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());
        page(1, "Harbour Wanderers edge Riverside Athletic in a late thriller");
    }

    @Test
    public void theSquadIsGroupedByPositionAndRefreshes() throws Exception {
        AtomicBoolean later = new AtomicBoolean();
        serverChanging(request -> null, firstRowRaised(later, "/teams/12/players", "goals", 5));  // later, the first player has five more goals
        openClub("English Premier Division", "Riverside Athletic");
        View squad = page(2, "Goalkeepers");
        // The expected player and goal count come from the server's own first row for team 12,
        // read before later is set, so these figures are not written into the test.
        JsonObject first = JsonParser.parseString(fromServer("teams/12/players?leagueId=1")).getAsJsonArray().get(0).getAsJsonObject();
        later.set(true);
        pullToRefresh(squad);
        RecyclerView list = squad.findViewById(R.id.squad_view);
        // The expected figure is the first row's goals plus five: a player on 7 goals must show
        // "12" after the refresh.
        String name = first.get("playerName").getAsString(), raised = String.valueOf(first.get("goals").getAsInt() + 5);
        waitUntil(name + "'s goals after the refresh (the list is diffed off the main thread)", () -> {
            // Climbs from the name's text view up to the list's direct child, the row, so that
            // tv_goals is read from this player's row and no other.
            View row = withText(list, name);
            while (row.getParent() != list) row = (View) row.getParent();
            return raised.contentEquals(((TextView) row.findViewById(R.id.tv_goals)).getText());
        });
        List<String> groups = new ArrayList<>();
        // Only the rows on screen are laid out, so the list is scrolled 300 pixels at a time, 20
        // times, and each group header is noted in the order it is first seen.
        for (int i = 0; i < 20; i++) {
            for (String t : texts(list)) {
                if (t.matches("Goalkeepers|Defenders|Midfielders|Forwards") && !groups.contains(t)) groups.add(t);
            }
            list.scrollBy(0, 300);
            waitUntil("x", () -> true);
        }
        assertEquals(List.of("Goalkeepers", "Defenders", "Midfielders", "Forwards"), groups);
    }

    @Test
    public void theFavouriteClubIsKept() throws Exception {
        openClub("English Premier Division", "Riverside Athletic");
        assertEquals(R.drawable.ic_favorite_not, iconOf(R.id.item_favorite));
        menu().performIdentifierAction(R.id.item_favorite, 0);
        waitUntil("the favourite icon", () -> iconOf(R.id.item_favorite) == R.drawable.ic_favorite);
        // The first favourite team in the user's startup record must now be team 12; the second
        // toggle below must leave the list empty.
        assertTrue(fromServer("users/" + userUID() + "/startup").contains("\"favoriteTeams\":[{\"teamID\":12"));
        menu().performIdentifierAction(R.id.item_favorite, 0);
        waitUntil("the icon back", () -> iconOf(R.id.item_favorite) == R.drawable.ic_favorite_not);
        assertTrue(fromServer("users/" + userUID() + "/startup").contains("\"favoriteTeams\":[]"));
    }

    @Test
    public void clubAlertsAreSavedOnTheServer() throws Exception {
        openClub("English Premier Division", "Riverside Athletic");
        menu().performIdentifierAction(R.id.item_notifications, 0);
        // The wait also needs the "News" row, because the editor's rows may not be filled when the
        // fragment first appears.
        waitUntil("the alert editor", () -> alertEditor() != null && withText(alertEditor().getView(), "News") != null);
        // Each label's checkbox sits two levels above the label, in its row's layout, so it is
        // found through the label's grandparent.
        for (String alert : List.of("Goals", "News")) {
            ((View) withText(alertEditor().getView(), alert).getParent().getParent()).findViewById(R.id.selectedCheckBox).performClick();
            waitUntil("the tap taken", () -> true);
        }
        withText(alertEditor().getView(), "Save").performClick();
        waitUntil("the editor closed", () -> alertEditor() == null);
        String alerts = fromServer("users/" + userUID() + "/alerts");
        // The whole alerts record is the failure message, so a failed check shows what was saved.
        assertTrue(alerts, alerts.contains("\"teams\":{\"12\":[2,56]}"));
        waitUntil("the bell on", () -> iconOf(R.id.item_notifications) == R.drawable.ic_notifications_active_white_36dp);
    }

    // ---- the error path

    /** The club's games fail once on the server: the schedule shows the error; Reload loads them. */
    @Test
    public void aServerErrorOnATabAndItsReload() throws Exception {
        AtomicInteger failures = new AtomicInteger();
        // getAndIncrement returns 0 only on the first call, so only the first request for team
        // 12's games fails; the request made by Reload goes through.
        serverFailing(request -> request.getPath().startsWith("/teams/12/games") && failures.getAndIncrement() == 0);
        openClub("English Premier Division", "Riverside Athletic");
        waitUntil("the error", () -> screenTexts().contains("An error occurred"));
        // Every text contains "", so this call only waits for the page's view; the assertion then
        // checks that no game row is shown.
        assertTrue(withText(page(0, ""), "Westmoor Town") == null);
        tap("Reload");
        page(0, "Westmoor Town");
    }
}
