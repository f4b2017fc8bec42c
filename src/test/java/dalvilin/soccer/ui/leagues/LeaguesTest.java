/*
 * Covers the Leagues screen, league details, the Schedule tab with its cup rounds and its load
 * error, and the league alerts editor. It also checks how flags and logos show when team logos are
 * off. Tests start from inherited helpers such as openLeagues, openLeague and startWith, and read
 * screens through the navigation back stack and fragment views. The private helpers here unwrap a
 * MatchesAdapter list into items or games, switch to the Schedule tab and tap a match row.
 * schedule and openGame expect league details to be showing, and openGame also needs a laid-out
 * list.
 */
package dalvilin.soccer.ui.leagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.appbar.MaterialToolbar;
import dalvilin.soccer.R;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.HomeViewModel;
import dalvilin.soccer.ui.alerts.SetNotificationsFragment;
import dalvilin.soccer.ui.delegates.Navigate;
import dalvilin.soccer.ui.matches.MatchesAdapter;
import dalvilin.soccer.ui.matches.MatchesAdapter.AdapterItem;
import dalvilin.sportsdata.model.Game;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.joda.time.LocalDate;
import org.junit.Test;

public class LeaguesTest extends LeagueTestBase {

    /**
     * Reads the toolbar of whatever screen is shown, so it is meaningful only after waitForScreen.
     */
    private String title() {
        return ((MaterialToolbar) screen().getView().findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a 0 here can also mean the argument was never
     * passed.
     */
    private int argument(String name) {
        return nav().getCurrentBackStackEntry().getArguments().getInt(name);
    }

    @Test
    public void leaguesScreenShowsTheChosenLeaguesAndOpensOne() {
        // Leagues 100 and 1, passed in that order, show the cup row before the Premier row, so the
        // screen keeps the chosen order.
        LeaguesFragment leagues = openLeagues(100, 1);
        assertEquals(Arrays.asList(CUP_ROW, PREMIER_ROW), texts(leagues.getView().findViewById(R.id.leagues_view)));
        tap(PREMIER_ROW);
        waitForScreen(R.id.leagueDetailsFragment);
        assertEquals(PREMIER, title());
        // The destination receives the tapped league's id as leagueID.
        assertEquals(1, argument("leagueID"));
        assertEquals(Arrays.asList("Table", "Schedule", "News", "Leaders"), texts(screen().getView().findViewById(R.id.tab_layout)));
    }

    /** With team logos off, every league shows its flag (on Home, Leagues and Edit leagues) and only international games show club logos. */
    @Test
    public void withTeamLogosOffLeaguesShowTheirFlags() {
        // commit writes synchronously, so the preference is stored before the app starts and reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putBoolean("useTeamLogos", false).commit();
        startWith(100, 1, 2, 3, 4, 5);
        // More than two children means the list has laid out rows beyond the first headers.
        waitUntil("the matches", () -> homeMatches(0) != null && ((RecyclerView) homeMatches(0).findViewById(R.id.games_view)).getChildCount() > 2);
        RecyclerView games = homeMatches(0).findViewById(R.id.games_view);
        // Scrolls 150 px at a time until the list cannot scroll further, and checks every laid-out
        // row after each step.
        do {
            games.scrollBy(0, 150);
            waitUntil("the headers' flags", () -> flagsShown(games, R.id.ivLeagueLogo));
            for (int i = 0; i < games.getChildCount(); i++) {
                // Child views are mapped back to adapter positions. Rows at NO_POSITION are
                // skipped along with every non-match item.
                int at = games.getChildAdapterPosition(games.getChildAt(i));
                if (at == RecyclerView.NO_POSITION || !(items(games).get(at) instanceof AdapterItem.Match)) continue;
                Game game = ((AdapterItem.Match) items(games).get(at)).getGame();
                // A home team logo must show exactly when the game's league id is 100 or more. The
                // home team's name labels any mismatch.
                assertEquals(game.getHomeTeamName(), game.getLeague() >= 100,
                        ((ImageView) games.getChildAt(i).findViewById(R.id.homeTeamImageView)).getDrawable() != null);
            }
        } while (games.canScrollVertically(1));

        ((DrawerLayout) screen().getView().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        tap(string(R.string.home_leagues));
        // The list is read only once homeScreen is a LeaguesFragment with a view.
        waitUntil("the leagues screen", () -> homeScreen() instanceof LeaguesFragment && homeScreen().getView() != null);
        RecyclerView leagues = list(homeScreen(), R.id.leagues_view);
        // Flags arrive after the rows do, hence a wait rather than an assert.
        waitUntil("the leagues' flags", () -> flagsShown(leagues, R.id.iv_logo));
        ((MaterialToolbar) homeScreen().getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit_leagues, 0);
        waitUntil("Edit leagues", () -> find(LeaguesEditFragment.class) != null);
        RecyclerView edit = list(find(LeaguesEditFragment.class), R.id.leagues_view);
        waitUntil("the flags in Edit leagues", () -> flagsShown(edit, R.id.iv_logo));
    }

    /** Each row of the list that has this image shows a flag loaded from the server. */
    private static boolean flagsShown(RecyclerView list, int imageId) {
        // Rows without this image, such as match rows, pass. A row whose image is not yet a
        // RoundedBitmapDrawable fails, and an empty list passes.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(imageId);
            if (image != null && !(image.getDrawable() instanceof RoundedBitmapDrawable)) return false;
        }
        return true;
    }

    @Test
    public void leaguesMenuOpensEditLeagues() {
        ((MaterialToolbar) openLeagues(1).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit_leagues, 0);
        // The check is made on the nav host nested in the home screen, whose current destination
        // becomes Edit leagues.
        NavHostFragment home = (NavHostFragment) screen().getChildFragmentManager().findFragmentById(R.id.nav_host_home);
        waitUntil("edit leagues", () -> home.getNavController().getCurrentDestination().getId() == R.id.leaguesEditFragment);
    }

    @Test
    public void aLeagueHeaderOfTheMatchesOpensLeagueDetails() {
        startWith(1);
        // The tap by text lands on league 1's header in Home's matches.
        tap(PREMIER);
        waitForScreen(R.id.leagueDetailsFragment);
        assertEquals(PREMIER, title());
        assertEquals(1, argument("leagueID"));
    }

    /**
     * Headers included, so indexes here are the adapter positions that
     * findViewHolderForAdapterPosition takes.
     */
    private static List<AdapterItem> items(RecyclerView list) {
        return ((MatchesAdapter) list.getAdapter()).getCurrentList();
    }

    /**
     * Keeps only Match items, in list order, so date headers drop out.
     */
    private static List<Game> games(RecyclerView list) {
        return items(list).stream().filter(i -> i instanceof AdapterItem.Match).map(i -> ((AdapterItem.Match) i).getGame()).collect(Collectors.toList());
    }

    /**
     * The page is looked up right after the tap, so the tab's fragment and view are expected to
     * exist by then.
     */
    private RecyclerView schedule() {
        tap(string(R.string.tab_schedule));
        return page(LeagueScheduleFragment.class).getView().findViewById(R.id.games_view);
    }

    /** Taps the first game on screen at or after this row and returns its id. */
    private int openGame(RecyclerView list, int row) {
        // Starts no earlier than the first visible row, because rows above it may have no view
        // holder to click.
        row = Math.max(row, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        while (!(items(list).get(row) instanceof AdapterItem.Match)) row++;
        click(list.findViewHolderForAdapterPosition(row).itemView);
        waitForScreen(R.id.matchDetailsFragment);
        // The id comes from the same item that was clicked, so callers can compare it with the
        // gameID argument.
        return ((AdapterItem.Match) items(list).get(row)).getGame().getGameID();
    }

    @Test
    public void scheduleShowsTheGamesByDateFromTodayAndOpensAMatch() {
        openLeague(PREMIER_ROW);
        RecyclerView list = schedule();
        // League 1's schedule holds twelve games.
        waitUntil("the league's 12 games", () -> games(list).size() == 12);
        int today = -1;
        long last = 0;
        // Walks the date headers: each must be later than the one before, and the index of today's
        // header is kept. If no header falls on today, today stays -1.
        for (int i = 0; i < items(list).size(); i++) {
            if (!(items(list).get(i) instanceof AdapterItem.DateSubHeader)) continue;
            long day = ((AdapterItem.DateSubHeader) items(list).get(i)).getStartTimeMillis();
            assertTrue("days in order", day > last);
            last = day;
            // LocalDate built from millis uses the default time zone, so a header counts as today
            // by its local date.
            if (new LocalDate(day).equals(LocalDate.now())) today = i;
        }
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // A final copy for the lambda.
        int todayRow = today;
        // The first visible row is past 0 yet no later than today's header, and the header is on
        // screen, so the schedule opens at today rather than at its top.
        waitUntil("today's games on screen", () -> rows.findFirstVisibleItemPosition() > 0
                && rows.findFirstVisibleItemPosition() <= todayRow && todayRow <= rows.findLastVisibleItemPosition());
        // The first game at or after today's header must reach match details with its own id as
        // gameID.
        assertEquals(openGame(list, today), argument("gameID"));
    }

    @Test
    public void cupScheduleIsChosenByTournamentRound() {
        openLeague(CUP_ROW);
        RecyclerView list = schedule();
        Spinner rounds = page(LeagueScheduleFragment.class).getView().findViewById(R.id.spinner);
        // This league's spinner is visible with three rounds.
        waitUntil("the rounds", () -> rounds.getVisibility() == View.VISIBLE && rounds.getCount() == 3);
        assertEquals(Arrays.asList("Group stage", "Semi-finals", "Final"),
                Arrays.asList(rounds.getItemAtPosition(0), rounds.getItemAtPosition(1), rounds.getItemAtPosition(2)));
        // Group stage is selected first, and its four games have no round code.
        waitUntil("the group games", () -> games(list).size() == 4 && games(list).stream().allMatch(g -> g.getTournamentRoundCode() == null));
        // With animate false, index 2 is Final, whose single game is 10009.
        rounds.setSelection(2, false);
        waitUntil("the final", () -> games(list).size() == 1 && games(list).get(0).getGameID() == 10009);
        rounds.setSelection(1, false);
        // The semi-finals are the four games with round code 2.
        waitUntil("the semi-finals", () -> games(list).size() == 4 && games(list).stream().allMatch(g -> g.getTournamentRoundCode() == 2));
    }

    @Test
    public void aServerErrorOnATabOffersReloadWhichLoadsAgain() throws Exception {
        useStandIn("/leagues/1/games");
        openLeague(PREMIER_ROW);
        RecyclerView list = schedule();
        // After useStandIn on league 1's games path, the tab shows the error string and no games;
        // Reload then brings back all twelve.
        waitUntil("the error", () -> screenTexts().contains(string(R.string.error_occurred)));
        assertTrue(games(list).isEmpty());
        tap(string(R.string.reload));
        waitUntil("the games", () -> games(list).size() == 12);
    }

    /**
     * Looks among the nav host's child fragments for an editor that has a view and a News row, so
     * callers can use the row at once, then returns the first SetNotificationsFragment.
     */
    private SetNotificationsFragment alertsEditor() {
        waitUntil("the alerts editor", () -> navHost().getChildFragmentManager().getFragments().stream().anyMatch(
                f -> f instanceof SetNotificationsFragment && f.getView() != null && withText(f.getView(), "News") != null));
        return (SetNotificationsFragment) navHost().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SetNotificationsFragment).findFirst().get();
    }

    @Test
    public void leagueAlertsAreSavedOnTheServer() throws Exception {
        ((MaterialToolbar) openLeague(PREMIER_ROW).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_notifications, 0);
        SetNotificationsFragment editor = alertsEditor();
        // The loop climbs from the News label through its parents until one holds the checkbox,
        // which is taken as the row.
        View row = withText(editor.getView(), "News");
        while (row.findViewById(R.id.selectedCheckBox) == null) row = (View) row.getParent();
        ((CompoundButton) row.findViewById(R.id.selectedCheckBox)).performClick();
        waitUntil("a moment", () -> true);
        // Save must lead back to league details before the stored alerts are read.
        click(editor.getView().findViewById(R.id.tv_save));
        waitUntil("back on league details", () -> destination() == R.id.leagueDetailsFragment);
        SoccerStorage storage = new SoccerStorage(ApplicationProvider.getApplicationContext());
        // Checking News alone stores league 1 with the single type 56 in the user's alerts on the
        // server.
        assertTrue(standIn("users/" + storage.getUserUID() + "/alerts").contains("\"leagues\":{\"1\":[56]}"));
        // The same list is kept locally under league 1.
        assertEquals(Collections.singletonList(56), storage.getNotificationsLeagues().get(1));
    }

    @Test
    public void editNotificationsOpensTheAlertsEditorOnce() {
        startWith(1);
        // Posts NavigateLeagueDetails to the activity's HomeViewModel with the third argument
        // true; the navigation ends at the alerts editor, as alertsEditor's wait shows.
        new ViewModelProvider(controller.get()).get(HomeViewModel.class).navigateTo(new Navigate.NavigateLeagueDetails(1, PREMIER, true, null));
        SetNotificationsFragment editor = alertsEditor();
        // contentId carries league 1.
        assertEquals(1, editor.requireArguments().getInt("contentId"));
        click(editor.getView().findViewById(R.id.tv_close));
        waitForScreen(R.id.leagueDetailsFragment);
        // back from a match, league details shows again without the editor
        RecyclerView list = schedule();
        waitUntil("the games", () -> games(list).size() == 12);
        openGame(list, 0);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(R.id.leagueDetailsFragment);
        waitUntil("a moment", () -> true);
        // The destination is still league details, so the editor did not open a second time.
        assertEquals(R.id.leagueDetailsFragment, destination());
    }
}
