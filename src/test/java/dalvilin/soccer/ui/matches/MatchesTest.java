/*
 * Runs Home's matches screen under Robolectric with the app's Retrofit pointed at a MockWebServer.
 * That server forwards each request to the URL in R.string.apiBaseURL, which lets a test count day
 * requests, fail them or answer live games itself. throughProxy swaps RestClient's static retrofit
 * by reflection before each test, and closeProxy puts the old value back. dayRequests, gamesStatus
 * and liveGames are shared between the test thread and MockWebServer's dispatch threads, hence the
 * atomic and volatile types. home() walks the first run to Home; page, list, items, gameIds and
 * row then read the current day page's adapter for the checks.
 */
package dalvilin.soccer.ui.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.roomorama.caldroid.DateGridFragment;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.services.GamesCountUpdateService;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.leagues.LeaguesEditFragment;
import dalvilin.soccer.ui.matches.MatchesAdapter.AdapterItem;
import dalvilin.sportsdata.db.Database;
import dalvilin.sportsdata.model.Game;
import dalvilin.sportsdata.network.RestClient;
import dalvilin.sportsdata.utilities.JsonUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Home's matches: the day pager, the day pages and the calendar, on the stand-in server's data. */
@Config(qualifiers = "w411dp-h891dp")
public class MatchesTest extends AppTestBase {
    /**
     * Started in throughProxy and shut down in closeProxy; its URL becomes the base URL of the
     * swapped Retrofit.
     */
    private final MockWebServer proxy = new MockWebServer();
    /**
     * Counts every request whose path starts with /games/date, failed and dropped ones included.
     * Refresh tests compare it before and after a gesture.
     */
    private final AtomicInteger dayRequests = new AtomicInteger();
    /**
     * 200 forwards day requests and -1 drops their connection at the start; any other value is
     * returned as their status code without forwarding.
     */
    private volatile int gamesStatus = 200;
    /**
     * When set, it is returned as the body for /games/live without forwarding; null forwards those
     * requests.
     */
    private volatile String liveGames;
    /**
     * The reflected private static field of RestClient, with its value before the swap held in the
     * next field for closeProxy.
     */
    private Field retrofitField;
    private Object realRetrofit;

    /** The app talks to the stand-in server through a local server that counts day requests and can answer games requests itself. */
    @Before
    public void throughProxy() throws Exception {
        // The target that every forwarded request goes to.
        String server = ApplicationProvider.getApplicationContext().getString(R.string.apiBaseURL);
        OkHttpClient client = new OkHttpClient();
        proxy.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath(), type = request.getHeader("Content-Type");
                // Counted before the status checks, so failed and dropped day requests still raise
                // the count.
                if (path.startsWith("/games/date")) dayRequests.incrementAndGet();
                if (gamesStatus == -1 && path.startsWith("/games/date")) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                if (gamesStatus != 200 && path.startsWith("/games/date")) return new MockResponse().setResponseCode(gamesStatus);
                if (liveGames != null && path.startsWith("/games/live")) return new MockResponse().setBody(liveGames);
                // Only POST bodies are copied, under their own Content-Type. Other methods are
                // sent without a body, which OkHttp requires for GET.
                RequestBody body = request.getMethod().equals("POST") ? RequestBody.create(type == null ? null : MediaType.parse(type), request.getBody().readByteArray()) : null;
                // The recorded path begins with a slash, so substring(1) appends, for example,
                // "leagues" rather than "/leagues" to the base URL.
                try (Response response = client.newCall(new Request.Builder().url(server + path.substring(1)).method(request.getMethod(), body).build()).execute()) {
                    // Status, headers and body are copied back; reading the body inside
                    // try-with-resources also closes the response.
                    return new MockResponse().setResponseCode(response.code()).setHeaders(response.headers()).setBody(response.body().string());
                } catch (java.io.IOException e) {
                    // dispatch cannot throw IOException, so a forwarding failure is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
        });
        proxy.start();
        // setAccessible lets the private static field be read and replaced.
        retrofitField = RestClient.class.getDeclaredField("retrofit");
        retrofitField.setAccessible(true);
        realRetrofit = retrofitField.get(null);
        // The new Retrofit uses the proxy's URL and the app's Gson, so requests made through this
        // field afterwards reach the proxy.
        retrofitField.set(null, new Retrofit.Builder().baseUrl(proxy.url("/"))
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.INSTANCE.getGson())).build());
    }

    @After
    public void closeProxy() throws Exception {
        // The field is static and outlives the test, so the original goes back before the proxy
        // stops.
        retrofitField.set(null, realRetrofit);
        proxy.shutdown();
    }

    /** A first run as a user makes it (every league chosen), ending on Home's matches. */
    private MatchesPagerFragment home() {
        launch();
        waitForScreen(R.id.onboardingFragment);
        // Skip and Done leave the onboarding pages; the fab on the leagues screen then opens Home.
        tap("Skip");
        tap("Done");
        waitForScreen(R.id.onboardingLeaguesFragment);
        screen().getView().findViewById(R.id.fab).performClick();
        waitForScreen(R.id.homeFragment);
        // page() is non-null only once the current day's fragment has a view.
        waitUntil("the matches screen", () -> find(MatchesPagerFragment.class) != null && page() != null);
        return find(MatchesPagerFragment.class);
    }

    private ViewPager2 pager() {
        return find(MatchesPagerFragment.class).getView().findViewById(R.id.vpMatches);
    }

    /** The day page shown (ViewPager2 tags its pages "f" + position). */
    private MatchesPageFragment page() {
        MatchesPageFragment page = (MatchesPageFragment) find(MatchesPagerFragment.class).getChildFragmentManager()
                .findFragmentByTag("f" + pager().getCurrentItem());
        // A page without a view counts as absent, so callers never read a view that is not there.
        return page == null || page.getView() == null ? null : page;
    }

    private androidx.recyclerview.widget.RecyclerView list() {
        return page().getView().findViewById(R.id.games_view);
    }

    private List<AdapterItem> items() {
        // An empty list while no page is ready, so waits on gameIds keep waiting instead of
        // throwing.
        return page() == null ? new ArrayList<>() : ((MatchesAdapter) list().getAdapter()).getCurrentList();
    }

    private static Game game(AdapterItem item) {
        // null for headers and every other non-match item.
        return item instanceof AdapterItem.Match ? ((AdapterItem.Match) item).getGame() : null;
    }

    private List<Integer> gameIds() {
        // Game ids of the Match items only, in list order.
        return items().stream().map(MatchesTest::game).filter(g -> g != null).map(Game::getGameID).collect(Collectors.toList());
    }

    private String title() {
        return ((TextView) find(MatchesPagerFragment.class).getView().findViewById(R.id.tvDate)).getText().toString();
    }

    private void click(int id) {
        find(MatchesPagerFragment.class).getView().findViewById(id).performClick();
    }

    /** The first row of the day page's list whose item passes the test (once laid out), or null. */
    private View row(Predicate<AdapterItem> which) {
        // Only the first item that passes is considered. If its row is off screen the result is
        // null, even when a later matching row is visible.
        List<AdapterItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            if (!which.test(items.get(i))) continue;
            var holder = list().findViewHolderForAdapterPosition(i);
            return holder == null ? null : holder.itemView;
        }
        return null;
    }

    private View row(int gameId) {
        return row(i -> game(i) != null && game(i).getGameID() == gameId);
    }

    /** A finger pulls the day page down from its top; the page asks the server again at once (not on its timer). */
    private void pullToRefresh() {
        // Read before the gesture, so the wait below needs a day request made after it.
        int before = dayRequests.get();
        View swipe = page().getView().findViewById(R.id.swipe_container);
        float x = swipe.getWidth() / 2f;
        // the spinner tells the page at the end of its view animation, which ends only when frames are drawn (GraphicsMode NATIVE)
        ShadowView.setUseRealDrawTraversals(true);
        long t = SystemClock.uptimeMillis();
        try {
            controller.get().getWindow().setAttributes(controller.get().getWindow().getAttributes());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The finger goes down at y 20 near the top of the page, then makes eight moves of 60
            // px, 30 ms apart, reaching y 500 at 240 ms; the up follows at 300 ms. That is a 480
            // px pull.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
            for (int i = 1; i <= 8; i++) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, x, 20 + 60 * i, 0));
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 500, 0));
            // Any new day request ends the wait.
            waitUntil("the page's request", () -> dayRequests.get() > before);
        } finally {
            // Reset in finally, so a failing wait does not leave real draw traversals on for later
            // tests.
            ShadowView.setUseRealDrawTraversals(false);
        }
        // Uptime is measured from the down event, and the request must come within 5000 ms of it.
        assertTrue(SystemClock.uptimeMillis() - t < 5000);
    }

    /** Today, Next, a swipe back, Previous and the title; Live and All; the filter icon; the server's header ad. */
    @Test
    public void dayPagerLiveFilterAndAd() {
        home();
        // The pager opens on today.
        waitUntil("today's games", () -> "Today".equals(title()) && gameIds().containsAll(Arrays.asList(107, 203, 305, 10007)));
        click(R.id.btnNext);
        waitUntil("tomorrow's games", () -> "Tomorrow".equals(title()) && gameIds().containsAll(Arrays.asList(205, 206, 403, 504)));
        ViewPager2 pager = pager();
        // A fake drag to the right by 60% of the width moves back one page, from tomorrow to
        // today.
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitUntil("today again", () -> "Today".equals(title()) && gameIds().contains(107));
        click(R.id.btnPrevious);
        waitUntil("yesterday's games", () -> "Yesterday".equals(title()) && gameIds().containsAll(Arrays.asList(104, 303, 10005)));
        click(R.id.btnNext);
        waitUntil("today", () -> "Today".equals(title()) && gameIds().contains(107));

        click(R.id.liveView);
        // Live keeps only games with status 2 and needs at least one. It disables swiping between
        // days and leaves the calendar hidden.
        waitUntil("live games only", () -> !gameIds().isEmpty() && items().stream().allMatch(i -> game(i) == null || game(i).getStatus() == 2));
        assertFalse(pager.isUserInputEnabled());
        assertNotEquals(View.VISIBLE, find(MatchesPagerFragment.class).getView().findViewById(R.id.calendarContentView).getVisibility());
        click(R.id.allView);
        // All brings back today's full list and turns swiping on again.
        waitUntil("all of today's games", () -> gameIds().contains(107) && pager.isUserInputEnabled());

        // The filter icon opens Edit leagues, and that sheet's close view dismisses it.
        click(R.id.ibFilter);
        waitUntil("Edit leagues", () -> find(LeaguesEditFragment.class) != null);
        find(LeaguesEditFragment.class).getView().findViewById(R.id.tv_close).performClick();
        waitUntil("the sheet closed", () -> find(LeaguesEditFragment.class) == null);

        waitUntil("the header ad of the region", () -> screenTexts().containsAll(Arrays.asList("Scores on your wrist", "Follow every goal with our watch app")));
    }

    /** Today's page: the followed game first, then the games under their leagues' headers with their scores and status. */
    @Test
    public void dayPageGroupsTheGamesUnderTheirLeagues() throws Exception {
        // a user who follows game 203 (the server keeps the followed games)
        String uid = UUID.randomUUID().toString().toUpperCase();
        // Stored before home() launches the app.
        new SoccerStorage(ApplicationProvider.getApplicationContext()).setUserUID(uid);
        // A POST with an empty body, sent through the proxy, marks game 203 as followed by this
        // user.
        new OkHttpClient().newCall(new Request.Builder().url(proxy.url("/users/" + uid + "/trackedGames/203"))
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        home();
        waitUntil("today's games", () -> gameIds().containsAll(Arrays.asList(107, 203, 204, 305, 10007)));
        List<AdapterItem> items = items();
        // The followed game comes first under a FollowingHeader and appears nowhere else; 203 is
        // counted once.
        assertTrue(items.get(0) instanceof AdapterItem.FollowingHeader);
        assertEquals(203, game(items.get(1)).getGameID());
        assertEquals(1, gameIds().stream().filter(id -> id == 203).count());
        int league = 0;
        List<Integer> headers = new ArrayList<>();
        // From index 2 on, each game's getLeague_2 must equal the id of the latest LeagueHeader
        // above it.
        for (AdapterItem item : items.subList(2, items.size())) {
            if (item instanceof AdapterItem.LeagueHeader) headers.add(league = ((AdapterItem.LeagueHeader) item).getLeague().getLeagueID());
            else assertEquals(league, game(item).getLeague_2());
        }
        // Today's headers come in the order 1, 2, 3, 100.
        assertEquals(Arrays.asList(1, 2, 3, 100), headers);

        waitUntil("the rows laid out", () -> row(107) != null);
        List<String> finished = texts(row(107));
        // Row 107 holds both team names, the scores 2 and 1, and Final.
        assertTrue(finished.toString(), finished.containsAll(Arrays.asList("Kingsport United", "Ashford Rovers", "2", "1", "Final")));

        click(R.id.btnNext);
        waitUntil("tomorrow's rows", () -> "Tomorrow".equals(title()) && row(206) != null && row(205) != null);
        // Only the start of row 206's odds line is checked.
        assertTrue(texts(row(206)).toString(), texts(row(206)).stream().anyMatch(t -> t.startsWith("odds: ATV -130   SIE ")));
        // Row 205 shows Postponed.
        assertTrue(texts(row(205)).contains("Postponed"));
        waitUntil("the server's notice for the day", () -> screenTexts().contains("Tomorrow: kick-off times may change because of the weather"));
        View notice = page().getView().findViewById(R.id.txtNoGames);
        // Waits until the notice is laid out with a height, because a view with no size would
        // never intersect anything.
        waitUntil("the notice laid out", () -> !notice.isLayoutRequested() && notice.getHeight() > 0);
        // No game row may overlap the notice in window coordinates.
        for (int i = 0; i < list().getChildCount(); i++) assertFalse("a row under the notice", Rect.intersects(bounds(notice), bounds(list().getChildAt(i))));
    }

    /**
     * Window coordinates let views under different parents be compared; the Rect is left, top,
     * right, bottom.
     */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Pull to refresh and the refresh every updateInterval seconds ask the server again; a game opens its details, a league header its league. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void dayPageRefreshesAndOpensAMatchOrALeague() {
        home();
        waitUntil("today's games", () -> gameIds().contains(107));
        pullToRefresh();
        // The spinner stops once the refresh has finished.
        waitUntil("the refreshed list", () -> !((SwipeRefreshLayout) page().getView().findViewById(R.id.swipe_container)).isRefreshing());
        int refreshed = dayRequests.get();
        // The update interval is in seconds, so Duration.ofSeconds advances the main looper by
        // exactly one interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(new SoccerStorage(controller.get()).getUpdateInterval()));
        // A request after that interval, with no gesture, shows the timed refresh.
        waitUntil("the automatic refresh", () -> dayRequests.get() > refreshed);

        waitUntil("the rows laid out", () -> row(107) != null);
        row(107).performClick();
        waitForScreen(R.id.matchDetailsFragment);
        // The clicked row's game id arrives as gameID.
        assertEquals(107, screen().getArguments().getInt("gameID"));
        // After popBackStack, the header row is looked up afresh rather than reusing an old view.
        nav().popBackStack();
        waitForScreen(R.id.homeFragment);
        waitUntil("the league header", () -> page() != null && row(i -> i instanceof AdapterItem.LeagueHeader) != null);
        row(i -> i instanceof AdapterItem.LeagueHeader).performClick();
        waitForScreen(R.id.leagueDetailsFragment);
        // The first LeagueHeader on today's page is league 1, in line with the header order 1, 2,
        // 3, 100.
        assertEquals(1, screen().getArguments().getInt("leagueID"));
    }

    /** The date opens the calendar over the leagues' seasons; its days show the games counts that GamesCountUpdateService stored; a day picked moves the pager. */
    @Test
    public void calendarMarksGameCountsAndMovesThePager() {
        home();
        // home() must have started GamesCountUpdateService; its intent is taken from the shadow
        // application and run at once through handleIntent.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(GamesCountUpdateService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(GamesCountUpdateService.class, started).create().handleIntent();
        LocalDate today = LocalDate.now();
        // Counts are keyed by the start of today in UTC, not in the local zone; the second
        // argument 0 is passed as it stands.
        long todayUtc = today.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
        waitUntil("the stored games counts", () -> Database.INSTANCE.getGamesCount(todayUtc, 0) != null);
        int todayCount = Database.INSTANCE.getGamesCount(todayUtc, 0).getGamesCount();

        click(R.id.tvDate);
        waitUntil("the calendar", () -> find(MatchesCaldroidDialog.class) != null);
        MatchesCaldroidDialog calendar = find(MatchesCaldroidDialog.class);
        DateGridFragment month = null;
        // The calendar holds several month grids. A grid's first cell is at most six days before
        // the 1st, so its cell 15 falls between the 10th and the 16th and always lies inside the
        // grid's own month.
        for (DateGridFragment grid : calendar.getFragments()) {
            hirondelle.date4j.DateTime middle = grid.getGridAdapter().getDatetimeList().get(15);
            if (middle.getMonth() == today.getMonthOfYear() && middle.getYear() == today.getYear()) month = grid;
        }
        GridView grid = month.getGridView();
        CaldroidGridAdapter adapter = month.getGridAdapter();
        assertTrue(adapter instanceof MatchesCaldroidAdapter);
        dalvilin.sportsdata.model.League league = new SoccerStorage(controller.get()).getLeagues().get(0);
        // The calendar's first and last dates equal the first stored league's start and end dates.
        assertEquals(new LocalDate(league.getStartDate()) + " " + new LocalDate(league.getEndDate()),
                adapter.getMinDateTime().format("YYYY-MM-DD") + " " + adapter.getMaxDateTime().format("YYYY-MM-DD"));
        int todayAt = position(adapter, today);
        waitUntil("today's cell", () -> grid.getChildCount() > todayAt);
        // Today's cell shows the stored count in parentheses, "(7)" for seven games.
        assertTrue(texts(grid.getChildAt(todayAt)).contains("(" + todayCount + ")"));

        // four months on, the same grid shows a month without games, and its reused cells no count
        for (int i = 0; i < 4; i++) calendar.getRightArrowButton().performClick();
        // The same adapter and grid now hold the month four months on. The wait also needs cell 15
        // to show its day number, so the cells have been redrawn.
        int later = today.plusMonths(4).getMonthOfYear();
        waitUntil("the month four months on", () -> adapter.getDatetimeList().get(15).getMonth() == later
                && texts(grid.getChildAt(15)).contains(String.valueOf(adapter.getDatetimeList().get(15).getDay())));
        // Any text beginning with "(" would be a count left on a reused cell.
        for (int i = 0; i < grid.getChildCount(); i++) assertFalse(texts(grid.getChildAt(i)).toString(), texts(grid.getChildAt(i)).stream().anyMatch(t -> t.startsWith("(")));
        for (int i = 0; i < 4; i++) calendar.getLeftArrowButton().performClick();
        // Four left clicks come back to this month, and today's count shows again.
        waitUntil("this month again", () -> texts(grid.getChildAt(todayAt)).contains("(" + todayCount + ")"));

        LocalDate picked = today.plusDays(3);
        int pickedAt = position(adapter, picked);
        // performItemClick with the cell's view and position stands for a tap on that day.
        grid.performItemClick(grid.getChildAt(pickedAt), pickedAt, pickedAt);
        waitUntil("the calendar closed", () -> find(MatchesCaldroidDialog.class) == null);
        // Page 403 is three pages past today's, just as four Nexts reach 404 in
        // daysWithoutGamesShowTheirTexts.
        waitUntil("the picked day's games", () -> pager().getCurrentItem() == 403 && gameIds().containsAll(Arrays.asList(207, 208, 10009)));
    }

    /**
     * Compares dates as strings: date4j's "YYYY-MM-DD" format and LocalDate.toString both give
     * year, month and day joined by dashes. Throws when the day is not among the grid's cells.
     */
    private static int position(CaldroidGridAdapter adapter, LocalDate day) {
        for (int i = 0; i < adapter.getDatetimeList().size(); i++) {
            if (adapter.getDatetimeList().get(i).format("YYYY-MM-DD").equals(day.toString())) return i;
        }
        throw new AssertionError(day + " not in the calendar");
    }

    /** A day without games, and Live when no game is live, show their texts. */
    @Test
    public void daysWithoutGamesShowTheirTexts() {
        home();
        // Four Nexts from today; the wait expects page 404, a day without games.
        for (int i = 1; i <= 4; i++) click(R.id.btnNext);
        waitUntil("a day with no games", () -> pager().getCurrentItem() == 404 && string(R.string.games_pager_no_games_schedule).equals(noGames()));
        // An empty JSON array, set before Live is pressed, is the answer the proxy gives for
        // /games/live.
        liveGames = "[]";
        click(R.id.liveView);
        waitUntil("no live games", () -> string(R.string.games_pager_no_live_games_schedule).equals(noGames()));
    }

    /**
     * null unless the text view exists and is visible, so a hidden text left over does not count.
     */
    private String noGames() {
        TextView text = page() == null ? null : page().getView().findViewById(R.id.txtNoGames);
        return text == null || text.getVisibility() != View.VISIBLE ? null : text.getText().toString();
    }

    /** Without a connection to the server, the day page stops loading and says so. */
    @Test
    public void aDroppedConnectionShowsTheError() {
        // Set before home(), so the day page's very first request loses its connection.
        gamesStatus = -1;
        home();
        waitUntil("the error", () -> screenTexts().contains(string(R.string.error_occurred)));
        // The progress view is no longer visible once the error shows.
        assertNotEquals(View.VISIBLE, page().getView().findViewById(R.id.viewProgress).getVisibility());
    }

    /** A server error on refresh keeps the games shown and says so; its Reload loads the day again. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void serverErrorOnRefreshKeepsTheGames() {
        home();
        waitUntil("today's games", () -> gameIds().contains(107));
        // From here on, day requests are answered with 500.
        gamesStatus = 500;
        pullToRefresh();
        waitUntil("the error", () -> screenTexts().contains(string(R.string.error_occurred)));
        // Games loaded before the error stay in the list.
        assertTrue(gameIds().contains(107));
        // The spinner stops even though the refresh failed.
        assertFalse(((SwipeRefreshLayout) page().getView().findViewById(R.id.swipe_container)).isRefreshing());

        // the error's Reload asks the server for the day again at once
        gamesStatus = 200;
        // Read before the tap, so the wait needs a request made by Reload.
        int before = dayRequests.get();
        long t = SystemClock.uptimeMillis();
        tap(string(R.string.reload));
        waitUntil("Reload's request", () -> dayRequests.get() > before);
        // Reload's request must come within 3000 ms of the tap.
        assertTrue(SystemClock.uptimeMillis() - t < 3000);
    }
}
