/*
 * Drives the match details screen opened from a game on Home. openGame reaches it and waits for
 * the header; tabs, page, menu, iconOf and alertEditor then read the tab titles, the pager's
 * pages, the toolbar menu and the alert editor. The tests cover each tab's data and refresh, the
 * odds format and best-line marking, sharing, following, the bell and its editor, and the link
 * from a team logo. Server answers are rewritten through serverChanging or failed through
 * serverFailing before the game is opened, and stored results are read back with fromServer. The
 * lineups test reads the MatchLineupPlayerView jersey bitmaps through reflection.
 */
package dalvilin.soccer.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.alerts.SetNotificationsFragment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Match details opened from a game on Home, on the stand-in server's data. */
public class MatchDetailsTest extends AppTestBase {

    /** Opens a game of today from Home as a new user and waits for its header from the server. */
    protected void openGame(String homeTeam) {
        newUserAtHome();
        tapOnHome(0, homeTeam);
        waitForScreen(R.id.matchDetailsFragment);
        // The header's bracketed number before the home team only appears once the server's answer
        // has been shown, so the tests can read the header after this wait.
        waitUntil("the header from the server", () -> String.join("|", texts(screen().getView())).matches("(?s).*\\(\\d+\\) " + homeTeam + ".*"));
    }

    protected Menu menu() {
        return ((Toolbar) screen().getView().findViewById(R.id.toolbar)).getMenu();
    }

    protected List<String> tabs() {
        TabLayout tabLayout = screen().getView().findViewById(R.id.tab_layout);
        // The tab titles are read only after at least one tab exists, because the tabs may be
        // added after the screen opens.
        waitUntil("the tabs", () -> tabLayout.getTabCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) out.add(tabLayout.getTabAt(i).getText().toString());
        return out;
    }

    /** Selects tab i and returns its page's view once its data has come. */
    protected View page(int i, String showing) {
        // Same lookup as in ClubDetailsTest, but on this screen's pager, vpDetails; an empty
        // showing string waits only for the page's view.
        Fragment details = screen();
        ((ViewPager2) details.getView().findViewById(R.id.vpDetails)).setCurrentItem(i, false);
        waitUntil("tab " + i + " showing " + showing, () -> {
            // Page fragments carry the tag "f" plus their position while item ids equal positions,
            // and the tag is null until the pager has made that page.
            Fragment page = details.getChildFragmentManager().findFragmentByTag("f" + i);
            return page != null && page.getView() != null && String.join("|", texts(page.getView())).contains(showing);
        });
        return details.getChildFragmentManager().findFragmentByTag("f" + i).getView();
    }

    protected SetNotificationsFragment alertEditor() {
        // Null when no editor with a view is attached; the "editor closed" waits rely on this.
        for (Fragment f : navHost().getChildFragmentManager().getFragments()) {
            if (f instanceof SetNotificationsFragment && f.getView() != null) return (SetNotificationsFragment) f;
        }
        return null;
    }

    protected int iconOf(int itemId) {
        // The icon is compared by the drawable resource id Robolectric records when it inflates
        // the drawable.
        return shadowOf(menu().findItem(itemId).getIcon()).getCreatedFromResId();
    }

    @Test
    public void aGameFromHomeShowsItsHeader() {
        openGame("Kingsport United");
        List<String> header = texts(screen().getView());
        // The first text in the header is the league's name, and the final score, 2 and 1, must
        // show with the status Final.
        assertEquals("English Premier Division", header.get(0));
        assertTrue(header.toString(), header.containsAll(List.of("2", "1", "Final")));
        assertTrue(header.toString(), String.join("|", header).matches("(?s).*\\(\\d+\\) Ashford Rovers.*"));
    }

    @Test
    public void eachTabShowsItsDataAndRefreshes() throws Exception {
        openGame("Kingsport United");
        // The array below matches these tab titles one to one: index 0 checks Table for "Pts",
        // index 3 checks Odds for a sportsbook.
        assertEquals(List.of("Table", "Events", "Stats", "Odds", "Lineups"), tabs());
        String[] showing = {"Pts", "United Ground", "Possession", "NorthStar Bet", "Harry Dawson"};
        for (int i = 0; i < showing.length; i++) {
            View page = page(i, showing[i]);
            // A pull to refresh must leave each page's data in place, so the same text is checked
            // again after it.
            pullToRefresh(page);
            assertTrue(String.join("|", texts(page)).contains(showing[i]));
        }
        // The events page shows the scorer with the minute of the goal.
        assertTrue(String.join("|", texts(page(1, "Jack Fletcher"))).contains("78'"));
    }

    @Test
    public void oddsOfEachHalfInTheChosenFormatWithTheBestMarked() throws Exception {
        // The odds format is set before the app starts so that the screen reads it when it opens.
        // The checks below expect decimal odds, for example +160 shown as 1 + 160/100 = 2.60.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putInt("ODDS_FORMAT_v2", 2).commit();
        // Once later is set, the first signed integer after Pitchside Sports' HomeLine field in
        // the /odds/107 answer becomes 200, with $1 keeping the matched field prefix; other books
        // are left as they are.
        AtomicBoolean later = new AtomicBoolean();
        // later, one book's home line becomes the best alone; the other books' lines stay as they are
        serverChanging(request -> null, (request, body) -> later.get() && request.getPath().startsWith("/odds/107")
                ? body.replaceFirst("(\"SportsbookName\":\"Pitchside Sports\",\"HomeLine\":)-?\\d+", "$1200") : body);
        openGame("Kingsport United");
        View odds = page(3, "NorthStar Bet");
        assertTrue(texts(odds).toString(), texts(odds).containsAll(List.of("2.60", "2.65", "3.75")));
        // best home line: +160 at two books; best away line: +165 at one
        assertTrue(bold(odds, "NorthStar Bet", R.id.tv_home_money) && bold(odds, "Goal Odds", R.id.tv_home_money));
        assertFalse(bold(odds, "Pitchside Sports", R.id.tv_home_money) || bold(odds, "Goal Odds", R.id.tv_away_money));
        later.set(true);
        pullToRefresh(odds);
        // The new home line, +200, shows as 1 + 200/100 = 3.00.
        waitUntil("the new line", () -> texts(odds).contains("3.00"));
        assertTrue(bold(odds, "Pitchside Sports", R.id.tv_home_money));
        // With Pitchside Sports now alone at the best home line, the two books that shared the old
        // best lose their bold.
        assertFalse(bold(odds, "NorthStar Bet", R.id.tv_home_money) || bold(odds, "Goal Odds", R.id.tv_home_money));
        odds.findViewById(R.id.btn_1st_half).performClick();
        waitUntil("the 1st half lines", () -> texts(odds).containsAll(List.of("3.25", "2.45")));
        odds.findViewById(R.id.btn_2nd_half).performClick();
        // Second-half lines show the handicap before the odds, for example "1½ 2.00".
        waitUntil("the 2nd half lines", () -> texts(odds).containsAll(List.of("1½ 2.00", "1½ 1.91")));
    }

    private static boolean bold(View odds, String book, int id) {
        // Climbs from the book's name to the row held directly by a RecyclerView, so the money
        // field is read from that book's row.
        View row = withText(odds, book);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((TextView) row.findViewById(id)).getTypeface().getStyle() == Typeface.BOLD;
    }

    @Test
    public void shareSendsTheScore() {
        openGame("Kingsport United");
        menu().performIdentifierAction(R.id.item_share, 0);
        // peek leaves the started activity queued so the wait can poll for it; the next line then
        // takes it off the queue.
        waitUntil("the chooser", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries the share text, in its EXTRA_INTENT
        // extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kingsport United won: Kingsport United 2 - 1 Ashford Rovers", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFollowedGameShowsInTheFollowedSectionOnHome() throws Exception {
        openGame("Kingsport United");
        assertEquals(R.drawable.ic_favorite_not, iconOf(R.id.item_favorite));
        menu().performIdentifierAction(R.id.item_favorite, 0);
        waitUntil("the followed icon", () -> iconOf(R.id.item_favorite) == R.drawable.ic_favorite);
        // Game 107, the id also used in the odds path, must now be the only tracked game in the
        // user's startup record.
        assertTrue(fromServer("users/" + userUID() + "/startup").contains("\"trackedGames\":[107]"));
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(R.id.homeFragment);
        // homeMatches(0) is null until Home's first section is built; once it is, its first two
        // texts must be the "Following" title and the followed game's home team.
        waitUntil("the followed section", () -> homeMatches(0) != null
                && texts(homeMatches(0)).subList(0, 2).equals(List.of("Following", "Kingsport United")));
    }

    @Test
    public void theBellTurnsDefaultAlertsOnAndOff() throws Exception {
        openGame("Sporting Monteralto");
        // The bell is the menu item's action view: a click toggles the default alerts and a long
        // click opens the editor.
        View bell = menu().findItem(R.id.item_notifications).getActionView();
        assertEquals(R.drawable.ic_notifications_none_white_36dp, iconOf(R.id.item_notifications));
        bell.performClick();
        waitUntil("the alerts set", () -> iconOf(R.id.item_notifications) == R.drawable.ic_notifications_active_white_36dp);
        assertTrue(fromServer("users/" + userUID() + "/alerts").contains("\"306\":[1,2,3,4,5]"));
        bell.performClick();
        waitUntil("the alerts cleared", () -> iconOf(R.id.item_notifications) == R.drawable.ic_notifications_none_white_36dp);
        // Clearing the alerts leaves an empty games map, not game 306 with an empty list.
        assertTrue(fromServer("users/" + userUID() + "/alerts").contains("\"games\":{}"));
    }

    @Test
    public void theAlertEditorSavesOnTheServer() throws Exception {
        openGame("Sporting Monteralto");
        // A long click on the bell opens the alert editor for this game.
        menu().findItem(R.id.item_notifications).getActionView().performLongClick();
        waitUntil("the alert editor", () -> alertEditor() != null && withText(alertEditor().getView(), "Red Cards") != null);
        View row = (View) withText(alertEditor().getView(), "Red Cards").getParent().getParent();
        row.findViewById(R.id.selectedCheckBox).performClick();
        waitUntil("x", () -> true);
        withText(alertEditor().getView(), "Save").performClick();
        waitUntil("the editor closed", () -> alertEditor() == null);
        // Game 306's saved list loses the entry for the unticked row, leaving four values out of
        // the default five.
        assertTrue(fromServer("users/" + userUID() + "/alerts").contains("\"306\":[1,2,3,4]"));
        waitUntil("the bell on", () -> iconOf(R.id.item_notifications) == R.drawable.ic_notifications_active_white_36dp);
        menu().findItem(R.id.item_notifications).getActionView().performLongClick();
        // The editor is opened again and must close through Close, which saves nothing.
        waitUntil("the alert editor", () -> alertEditor() != null && withText(alertEditor().getView(), "Close") != null);
        withText(alertEditor().getView(), "Close").performClick();
        waitUntil("the editor closed", () -> alertEditor() == null);
    }

    @Test
    public void aTeamLogoOpensItsClub() {
        openGame("Kingsport United");
        // Tapping the away team's logo must open the away club, Ashford Rovers, whose name the
        // club's toolbar shows.
        screen().getView().findViewById(R.id.ivAwayTeam).performClick();
        waitForScreen(R.id.clubDetailsFragment);
        assertEquals("Ashford Rovers", ((Toolbar) screen().getView().findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** Scrolled through on a phone held sideways, each stats row keeps to its own stat: a card row shows its icon and no title. */
    @Config(qualifiers = "land")
    @Test
    public void statsRowsShowTheirOwnTitles() {
        openGame("Kingsport United");
        RecyclerView stats = page(2, "Possession").findViewById(R.id.stats_view);
        for (int step = 0; step < 30; step++) {  // down, up and down again
            // step / 10 is 1 only for steps 10 to 19, so the list goes 10 steps down, 10 up and 10
            // down again, 60 pixels at a time.
            stats.scrollBy(0, step / 10 == 1 ? -60 : 60);
            // Waiting until no layout is pending means the rows read next are the ones placed
            // after this scroll.
            waitUntil("the scroll", () -> !stats.isLayoutRequested());
            for (int i = 0; i < stats.getChildCount(); i++) {
                View row = stats.getChildAt(i);
                // Any row whose stat icon is shown must have an empty title, so a recycled row
                // cannot keep another stat's title.
                if (row.findViewById(R.id.stat_icon).getVisibility() == View.VISIBLE)
                    assertEquals("", ((TextView) row.findViewById(R.id.stat_title)).getText().toString());
            }
        }
    }

    /** The lineups' jerseys take the team's colour wherever the jersey is grey. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void lineupJerseysTakeTheTeamColour() throws Exception {
        openGame("Kingsport United");
        List<MatchLineupPlayerView> players = new ArrayList<>();
        collect(page(4, "Harry Dawson"), players);
        // Two teams of eleven give 22 player views across the lineups page.
        assertEquals(22, players.size());
        // The jersey bitmap and team colour are private fields, so they are read through
        // reflection.
        Field jerseyField = MatchLineupPlayerView.class.getDeclaredField("mJersey"), colourField = MatchLineupPlayerView.class.getDeclaredField("mTeamColor");
        jerseyField.setAccessible(true);
        colourField.setAccessible(true);
        for (MatchLineupPlayerView player : players) {
            Bitmap jersey = (Bitmap) jerseyField.get(player);
            int[] pixels = new int[jersey.getWidth() * jersey.getHeight()];
            // getPixels fills the array row by row with ARGB values, width times height in all.
            jersey.getPixels(pixels, 0, jersey.getWidth(), 0, 0, jersey.getWidth(), jersey.getHeight());
            // The stored colour is made fully opaque so it can equal a bitmap pixel; for example
            // 0x3366CC becomes 0xFF3366CC.
            int colour = 0xFF000000 | (int) colourField.get(player);
            // No pixel may still be the opaque grey 0xFF999999, and at least one must be the team
            // colour.
            assertEquals("grey left", 0, Arrays.stream(pixels).filter(p -> p == 0xFF999999).count());
            assertTrue(Arrays.stream(pixels).anyMatch(p -> p == colour));
        }
    }

    private static void collect(View view, List<MatchLineupPlayerView> out) {
        if (view instanceof MatchLineupPlayerView) out.add((MatchLineupPlayerView) view);
        // Walks the whole view tree depth first, adding every player view found at any level.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** A league that hides match stats: odds and lineups each have their own tab. */
    @Test
    public void withoutStatsOddsAndLineupsHaveATabEach() throws Exception {
        // Every /leagues? answer is rewritten so that DisplayMatchStats is false; with no Stats
        // tab, Odds moves to index 2 and Lineups to index 3.
        serverChanging(request -> null, (request, body) -> request.getPath().startsWith("/leagues?")
                ? body.replace("\"DisplayMatchStats\":true", "\"DisplayMatchStats\":false") : body);
        openGame("Kingsport United");
        assertEquals(List.of("Table", "Events", "Odds", "Lineups"), tabs());
        page(2, "NorthStar Bet");
        page(3, "Harry Dawson");
    }

    // ---- the rules and error paths these rest on

    /** Game 109 has an empty odds list: the odds tab shows its error state with Reload. */
    @Test
    public void anEmptyOddsListShowsTheOddsError() {
        openGame("Harbour Wanderers");
        // The odds tab's index comes from its title, and the page is waited on through "Full
        // time", which it shows even with no odds.
        page(tabs().indexOf("Odds"), "Full time");
        waitUntil("the odds error", () -> screenTexts().containsAll(List.of("An error occurred", "Reload")));
        // No sportsbook row may show alongside the error state.
        assertFalse(screenTexts().contains("NorthStar Bet"));
    }

    /** A cup second leg decided on penalties: sub scores, aggregate, and the share text with both. */
    @Test
    public void aSecondLegShowsPenaltiesAndAggregate() {
        openGame("EC Cachoeira");
        List<String> header = texts(screen().getView());
        // Each side's penalty tally sits in brackets beside its score, on the outer side, for
        // example "(4) 1", and the two-leg aggregate is shown as well.
        assertTrue(header.toString(), header.containsAll(List.of("(4) 1", "1 (3)", "Agg. 2 - 2", "Final")));
        menu().performIdentifierAction(R.id.item_share, 0);
        waitUntil("the chooser", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent send = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text for a drawn game begins with "Draw:" and places each side's penalty tally
        // between the scores.
        assertEquals("Draw: EC Cachoeira 1 (4) - (3) 1 Racing del Plata", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The tabs follow the league's flags and the game's status; so do the status line and the bell. */
    @Test
    public void tabsStatusAndBellFollowTheLeagueAndTheGame() {
        openGame("Sporting Monteralto"); // delayed, in a league without odds
        assertEquals(List.of("Table", "Events"), tabs());
        assertTrue(texts(screen().getView()).contains("Delayed"));
        assertTrue(menu().findItem(R.id.item_notifications).isVisible());
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(R.id.homeFragment);
        // The scheduled game is found in Home's second section, as is the postponed one further
        // down.
        tapOnHome(1, "Atlético Valdemar"); // scheduled tomorrow: records instead of a score
        waitForScreen(R.id.matchDetailsFragment);
        assertEquals(List.of("Table", "Events", "Odds"), tabs());
        // A scheduled game shows team records in place of a score: three dash-separated numbers
        // making up one whole text, for example "|10-4-6|" in the joined header.
        waitUntil("the records", () -> String.join("|", texts(screen().getView())).matches("(?s).*\\|\\d+-\\d+-\\d+\\|.*"));
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(R.id.homeFragment);
        tapOnHome(1, "Real Costa CF"); // postponed: no score, no alerts
        waitForScreen(R.id.matchDetailsFragment);
        waitUntil("the postponed status", () -> texts(screen().getView()).contains(string(R.string.games_adapter_postponed)));
        // The bell is hidden for a postponed game, while the delayed game above still shows it.
        assertFalse(menu().findItem(R.id.item_notifications).isVisible());
    }

    /** Saving alerts fails on the server: the editor shows the error text and stays open. */
    @Test
    public void aFailedSaveShowsTheErrorText() throws Exception {
        // Every PUT fails, so saving alerts cannot reach the server while reads still work.
        serverFailing(request -> request.getMethod().equals("PUT"));
        openGame("Sporting Monteralto");
        menu().findItem(R.id.item_notifications).getActionView().performLongClick();
        waitUntil("the alert editor", () -> alertEditor() != null && withText(alertEditor().getView(), "Save") != null);
        withText(alertEditor().getView(), "Save").performClick();
        // The error is shown as a toast whose text must equal the network-error string.
        waitUntil("the error text", () -> string(R.string.set_notifications_fragment_network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(alertEditor() != null);
        // The editor stays open and the user's game alerts remain empty on the server.
        assertTrue(fromServer("users/" + userUID() + "/alerts").contains("\"games\":{}"));
    }
}
