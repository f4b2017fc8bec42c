/*
 * Drives the Edit leagues and Add leagues sheets under Robolectric and checks two things: the
 * selection stored in SoccerStorage, and what the lists and Home then show. Each test begins with
 * openEditFromOnboarding. It walks the first run to the leagues screen, opens the sheet from the
 * toolbar menu and sets the storage field that expect, removeAll and the tests read later.
 * Gestures are built from raw MotionEvents in drag, and buttons are pressed with performClick.
 * Most checks after an action are waits on a condition, because a ListAdapter diffs on a
 * background thread and RecyclerView animates its changes.
 */
package dalvilin.soccer.ui.leagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.matches.MatchesAdapter;
import dalvilin.soccer.ui.matches.MatchesPageFragment;
import dalvilin.soccer.ui.matches.MatchesPagerFragment;
import androidx.viewpager2.widget.ViewPager2;
import dalvilin.sportsdata.model.League;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The screen size decides how many rows are laid out, and drag and remove both read view holders,
 * which exist only for laid-out rows.
 */
@Config(qualifiers = "w411dp-h891dp")
/** Edit leagues and Add leagues, opened from the first run's leagues screen and from the matches screen. */
public class LeaguesEditTest extends AppTestBase {
    /**
     * Set in openEditFromOnboarding once the activity exists. Every helper that reads the
     * selection needs it, so each test calls openEditFromOnboarding first.
     */
    private SoccerStorage storage;

    /** First run up to the leagues screen, then its menu item Edit leagues; returns the sheet's list. */
    private RecyclerView openEditFromOnboarding() {
        launch();
        waitForScreen(R.id.onboardingFragment);
        // Skip and Done leave the onboarding pages, and waitForScreen then expects the leagues
        // screen.
        tap("Skip");
        tap("Done");
        waitForScreen(R.id.onboardingLeaguesFragment);
        // controller.get() has an activity only after launch, so the storage is created here
        // rather than in a field initializer.
        storage = new SoccerStorage(controller.get());
        ((Toolbar) screen().getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit_leagues, 0);
        // The wait keeps getView from being read before the sheet's fragment can be found.
        waitUntil("Edit leagues", () -> find(LeaguesEditFragment.class) != null);
        RecyclerView list = find(LeaguesEditFragment.class).getView().findViewById(R.id.leagues_view);
        // A child count equal to the stored selection's size means the list has laid out one row
        // per chosen league; on a first run that is six, the leagues 1, 2, 3, 4, 5 and 100.
        waitUntil("the chosen leagues", () -> list.getChildCount() == storage.getSelectedLeagues().size());
        return list;
    }

    /**
     * Reads the adapter's current list rather than the laid-out rows, so rows off screen are
     * included; the cast to League assumes the adapter holds League items.
     */
    private static List<Integer> ids(RecyclerView list) {
        return ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().stream()
                .map(l -> ((League) l).getLeagueID()).collect(Collectors.toList());
    }

    /**
     * All three must agree before the wait ends: the stored order, the adapter's list and the
     * number of laid-out rows, with no item animation running. Checking storage alone could pass
     * while the list still shows the old order. Waiting out the animation keeps the next drag or
     * remove from hitting rows that are still moving.
     */
    private void expect(RecyclerView list, Integer... leagueIds) {
        List<Integer> expected = Arrays.asList(leagueIds);
        waitUntil("leagues " + expected, () -> expected.equals(storage.getSelectedLeagues()) && expected.equals(ids(list))
                && list.getChildCount() == expected.size() && !list.isAnimating());
    }

    /** A finger put on the view at the given row of the list, moved by (dx, dy) in four steps and lifted. */
    private static void drag(RecyclerView list, int row, int viewId, float dx, float dy) {
        // The row must be laid out, because findViewHolderForAdapterPosition returns null for one
        // that is not.
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // A viewId of 0 means the whole row, as for the swipe in the first test; any other id puts
        // the finger on that child, such as the drag handle.
        View at = viewId == 0 ? item : item.findViewById(viewId);
        // x is the target's horizontal centre in list coordinates, and y is the row's vertical
        // centre. A child's getLeft is relative to its parent, so the row's left is added. For
        // example, a row at left 0 with a 60 px handle at left 340 gives x = 0 + 340 + 30 = 370.
        float x = item.getLeft() + (at == item ? 0 : at.getLeft()) + at.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        // All events share this down time, and each later event is stamped from it.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves in four equal steps, 40 ms apart; with dy = 120 it is at y + 30, 60, 90
        // and 120.
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        // The up comes 200 ms after the down, at the full offset.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /**
     * Clicks the row's remove button without waiting. Like drag, it needs the row laid out, so
     * callers follow it with expect or a wait.
     */
    private void remove(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.viewRemove).performClick();
    }

    /**
     * Always removes row 0 and waits for the count to drop by one before the next click, so each
     * click lands on a freshly laid-out first row. With six leagues, left runs from 5 down to 0.
     */
    private void removeAll(RecyclerView list) {
        for (int left = storage.getSelectedLeagues().size() - 1; left >= 0; left--) {
            remove(list, 0);
            // A copy of the loop variable, because the lambda may capture only an effectively
            // final local.
            int now = left;
            waitUntil(now + " leagues left", () -> storage.getSelectedLeagues().size() == now && ids(list).size() == now && !list.isAnimating());
        }
    }

    /**
     * Waits until find no longer returns the sheet, so the next step acts on the screen beneath
     * it.
     */
    private void close(Class<? extends androidx.fragment.app.Fragment> sheet) {
        find(sheet).getView().findViewById(R.id.tv_close).performClick();
        waitUntil("the sheet closed", () -> find(sheet) == null);
    }

    /** Reorder by the handle, remove by the button and by a swipe, Close: Home asks for the matches of those leagues in that order. */
    @Test
    public void editedLeaguesAreStoredAndUsedByTheMatches() {
        RecyclerView list = openEditFromOnboarding();
        // The first run starts with every league chosen, in this order.
        expect(list, 1, 2, 3, 4, 5, 100);
        View first = list.getChildAt(0);
        // Moving row 0's handle down by 1.2 row heights carries league 1 past league 2.
        drag(list, 0, R.id.viewHandle, 0, first.getHeight() * 1.2f);
        expect(list, 2, 1, 3, 4, 5, 100);
        // After the drag, row 2 holds league 3, so its remove button drops 3.
        remove(list, 2);
        expect(list, 2, 1, 4, 5, 100);
        // viewId 0 drags the whole of row 2, now league 4, sideways by 80% of the list's width,
        // and the league is removed.
        drag(list, 2, 0, list.getWidth() * 0.8f, 0);
        expect(list, 2, 1, 5, 100);
        close(LeaguesEditFragment.class);

        // The leagues screen behind the sheet has its own list with the same id, and once the
        // sheet closes it follows the stored order.
        RecyclerView chosen = screen().getView().findViewById(R.id.leagues_view);
        waitUntil("the leagues screen updated", () -> Arrays.asList(2, 1, 5, 100).equals(ids(chosen)));
        screen().getView().findViewById(R.id.fab).performClick();
        // Home's headers follow the edited order, 2 before 1, and include only chosen leagues that
        // have games that day.
        waitForScreen(R.id.homeFragment);
        // today the stand-in server has games of leagues 1, 2, 3 and 100
        waitUntil("the matches of the chosen leagues", () -> Arrays.asList(2, 1, 100).equals(leagueHeaders()));
    }

    /** The league headers of the matches page shown. */
    private List<Integer> leagueHeaders() {
        // Returns null rather than an empty list while the pager or its page is not ready, so a
        // wait comparing it with a list keeps waiting.
        MatchesPagerFragment pager = find(MatchesPagerFragment.class);
        if (pager == null) return null;
        int day = ((ViewPager2) pager.getView().findViewById(R.id.vpMatches)).getCurrentItem();
        // The page fragment is found by the tag ViewPager2 gives it: "f" plus the current
        // position.
        MatchesPageFragment page = (MatchesPageFragment) pager.getChildFragmentManager().findFragmentByTag("f" + day);
        if (page == null || page.getView() == null) return null;
        RecyclerView games = page.getView().findViewById(R.id.games_view);
        List<Integer> out = new ArrayList<>();
        // Only LeagueHeader items are collected, in adapter order; match rows and other items are
        // skipped.
        for (MatchesAdapter.AdapterItem item : ((MatchesAdapter) games.getAdapter()).getCurrentList()) {
            if (item instanceof MatchesAdapter.AdapterItem.LeagueHeader) out.add(((MatchesAdapter.AdapterItem.LeagueHeader) item).getLeague().getLeagueID());
        }
        return out;
    }

    /** Add leagues lists the leagues not chosen under their regions; a tap adds one to the end. */
    @Test
    public void addListsTheOtherLeaguesByRegion() {
        RecyclerView list = openEditFromOnboarding();
        // Removing row 0 (league 1) and then row 2 of what remains (league 4) leaves 1 and 4 for
        // Add leagues to offer.
        remove(list, 0);
        expect(list, 2, 3, 4, 5, 100);
        remove(list, 2);
        expect(list, 2, 3, 5, 100);
        find(LeaguesEditFragment.class).getView().findViewById(R.id.tv_add).performClick();
        waitUntil("Add leagues", () -> find(LeaguesAddFragment.class) != null);
        View sheet = find(LeaguesAddFragment.class).getView();
        waitUntil("the leagues by region", () -> texts(sheet).containsAll(Arrays.asList("Europe", "English Premier Division (GB) ", "Americas", "Brazilian Championship (BR) ")));
        List<String> shown = texts(sheet);
        // In the order texts returns them, each league's row comes directly after its region's
        // title.
        assertEquals(shown.indexOf("Europe") + 1, shown.indexOf("English Premier Division (GB) "));
        assertEquals(shown.indexOf("Americas") + 1, shown.indexOf("Brazilian Championship (BR) "));
        assertTrue(shown.toString(), !shown.contains("Spanish Primera (ES) "));

        RecyclerView available = sheet.findViewById(R.id.leagues_view);
        // withText finds the name's view, and its parent is taken as the row that holds the add
        // icon.
        View brazil = (View) withText(sheet, "Brazilian Championship (BR) ").getParent();
        brazil.findViewById(R.id.ivAdd).performClick();
        // Adding appends league 4 after 100 instead of putting it back where it was. The Americas
        // title goes once its region is empty, and two rows remain in the sheet.
        waitUntil("Brazil added", () -> Arrays.asList(2, 3, 5, 100, 4).equals(storage.getSelectedLeagues())
                && !texts(sheet).contains("Americas") && available.getChildCount() == 2);
        close(LeaguesAddFragment.class);
        // The Edit leagues list beneath shows the addition without being reopened.
        expect(list, 2, 3, 5, 100, 4);
    }

    /** Removing every league leaves Home with no games; adding one back from its filter icon brings that league's games. */
    @Test
    public void emptySelectionShowsNoGamesUntilALeagueIsAddedBack() {
        RecyclerView list = openEditFromOnboarding();
        // The selection is emptied while still on the first run's leagues screen.
        removeAll(list);
        close(LeaguesEditFragment.class);
        screen().getView().findViewById(R.id.fab).performClick();
        waitForScreen(R.id.homeFragment);
        // With nothing chosen, Home shows the no-games string.
        waitUntil("the no-games text", () -> screenTexts().contains(string(R.string.games_pager_no_games_schedule)));

        // The filter icon on Home opens the same Edit leagues sheet.
        find(MatchesPagerFragment.class).getView().findViewById(R.id.ibFilter).performClick();
        waitUntil("Edit leagues", () -> find(LeaguesEditFragment.class) != null);
        find(LeaguesEditFragment.class).getView().findViewById(R.id.tv_add).performClick();
        // The wait also needs the Italian row, because the sheet can appear before its list is
        // filled.
        waitUntil("Add leagues", () -> find(LeaguesAddFragment.class) != null && withText(find(LeaguesAddFragment.class).getView(), "Italian Prima Lega (IT) ") != null);
        ((View) withText(find(LeaguesAddFragment.class).getView(), "Italian Prima Lega (IT) ").getParent()).findViewById(R.id.ivAdd).performClick();
        // Tapping that row leaves the selection as league 3 alone.
        waitUntil("league 3 chosen", () -> Arrays.asList(3).equals(storage.getSelectedLeagues()));
        close(LeaguesAddFragment.class);
        // Once both sheets close, Home shows league 3's header only, and the no-games text is
        // gone.
        close(LeaguesEditFragment.class);
        waitUntil("the games of league 3", () -> Arrays.asList(3).equals(leagueHeaders())
                && !screenTexts().contains(string(R.string.games_pager_no_games_schedule)));
    }

    /** A first run left with no league gets every league back from the next start. */
    @Test
    public void firstRunWithNoLeagueGetsEveryLeagueAgain() {
        RecyclerView list = openEditFromOnboarding();
        removeAll(list);
        // The activity closes with the selection empty, before Home is ever reached.
        closeActivity();
        launch();
        waitForScreen(R.id.onboardingFragment);
        // After the relaunch, storage reads back all six leagues in their first-run order,
        // although the last stored selection was empty.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 100), storage.getSelectedLeagues());
    }
}
