package dalvilin.soccer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.navigation.NavigationView;
import dalvilin.soccer.ui.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as it joins itself: MainActivity with the real Application, Hilt graph, manifest and
 * resources, against the sports-data stand-in server that tools/test.sh starts on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;

    /** A later start: the first run has been finished before. */
    protected static void firstRunDone() {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putBoolean("firstRun", false).commit();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        return controller.get();
    }

    @After
    public void closeActivity() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Lets the main looper and the network threads run until the condition holds (20 s at most); the
     * looper's clock moves on with the real one, so delayed work such as retries runs too.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected NavHostFragment navHost() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected NavController nav() {
        return navHost().getNavController();
    }

    protected int destination() {
        return nav().getCurrentDestination() == null ? 0 : nav().getCurrentDestination().getId();
    }

    /** The fragment shown by the activity's navigation host. */
    protected Fragment screen() {
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void waitForScreen(int destinationId) {
        waitUntil("destination " + controller.get().getResources().getResourceEntryName(destinationId),
                () -> destination() == destinationId && screen() != null && screen().getView() != null);
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    protected List<String> screenTexts() {
        return texts(controller.get().getWindow().getDecorView());
    }

    /** The first visible view under root that shows exactly this text. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected void tap(String text) {
        waitUntil("a view showing '" + text + "'", () -> withText(controller.get().getWindow().getDecorView(), text) != null);
        View view = withText(controller.get().getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String string(int id) {
        return controller.get().getString(id);
    }

    /** The screen shown inside Home (its drawer's destinations and the sheets they open). */
    protected Fragment homeScreen() {
        NavHostFragment host = (NavHostFragment) screen().getChildFragmentManager().findFragmentById(R.id.nav_host_home);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks an item of Home's drawer as a user would and waits for its screen. */
    protected Fragment openFromDrawer(int itemId) {
        waitForScreen(R.id.homeFragment);
        ((NavigationView) screen().getView().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        NavController home = ((NavHostFragment) screen().getChildFragmentManager().findFragmentById(R.id.nav_host_home)).getNavController();
        waitUntil("drawer item " + controller.get().getResources().getResourceEntryName(itemId), () -> home.getCurrentDestination().getId() == itemId
                && homeScreen() != null && homeScreen().getView() != null);
        return homeScreen();
    }

    /** Calls the stand-in server directly (what another device or the server's own side does) and returns the body. */
    protected static String callServer(String method, String path, String json) throws java.io.IOException {
        String base = ApplicationProvider.getApplicationContext().getString(R.string.apiBaseURL);
        okhttp3.RequestBody body = json == null ? null : okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(base + path).method(method, body).build()).execute()) {
            return response.body().string();
        }
    }

    /** A first run ended as a new user ends it (Skip, Done, the leagues screen's button): Home with every league. */
    protected void newUserAtHome() {
        launch();
        tap("Skip");
        tap("Done");
        waitForScreen(R.id.onboardingLeaguesFragment);
        screen().getView().findViewById(R.id.fab).performClick();
        waitForScreen(R.id.homeFragment);
    }

    /** On Home's matches, goes to the day days from today (Next/Previous) and taps the row showing text, scrolling down to it. */
    protected void tapOnHome(int day, String text) {
        waitUntil("the matches", () -> homeDay() != null);
        while (homeDay() != day) {
            int from = homeDay();
            screen().getView().findViewById(day > from ? R.id.btnNext : R.id.btnPrevious).performClick();
            waitUntil("the next day", () -> homeDay() != null && homeDay() != from);
        }
        waitUntil("a row showing " + text, () -> {
            View page = homeMatches(day);
            if (page != null && withText(page, text) == null) ((ViewGroup) page.findViewById(R.id.games_view)).scrollBy(0, 300);
            return page != null && withText(page, text) != null;
        });
        View row = withText(homeMatches(day), text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    private Fragment matchesPager() {
        Fragment top = screen().getChildFragmentManager().getPrimaryNavigationFragment();
        return top == null ? null : top.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The day (from today) of the page Home's matches show. */
    private Integer homeDay() {
        Fragment pager = matchesPager();
        if (pager == null || pager.getView() == null) return null;
        int item = ((androidx.viewpager2.widget.ViewPager2) pager.getView().findViewById(R.id.vpMatches)).getCurrentItem();
        Fragment page = pager.getChildFragmentManager().findFragmentByTag("f" + item);
        return page == null || page.getView() == null ? null : page.requireArguments().getInt("key_offset");
    }

    /** The page of Home's matches day days from today, when it is there. */
    protected View homeMatches(int day) {
        Fragment pager = matchesPager();
        if (pager == null) return null;
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.requireArguments().getInt("key_offset", -1) == day) return page.getView();
        }
        return null;
    }

    /** The user id the app made for itself, as the server knows it. */
    protected static String userUID() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).getString("userUID", null);
    }

    /** What the stand-in server answers to a GET of path. */
    protected static String fromServer(String path) throws java.io.IOException {
        return callServer("GET", path, null);
    }

    private okhttp3.mockwebserver.MockWebServer proxy;
    private Object realRetrofit;

    /**
     * Before launch(): the app talks to a local server that answers 500 to the requests that fail
     * accepts and passes the others on to the stand-in server, until the test ends.
     */
    protected void serverFailing(java.util.function.Predicate<okhttp3.mockwebserver.RecordedRequest> fail) throws Exception {
        serverChanging(request -> fail.test(request) ? new okhttp3.mockwebserver.MockResponse().setResponseCode(500) : null, (request, body) -> body);
    }

    /**
     * Before launch(): the app talks to a local server that gives instead's answer where it has one, and otherwise passes
     * the request on to the stand-in server and answers its body as change makes it (a later state of the server).
     */
    protected void serverChanging(java.util.function.Function<okhttp3.mockwebserver.RecordedRequest, okhttp3.mockwebserver.MockResponse> instead,
            java.util.function.BiFunction<okhttp3.mockwebserver.RecordedRequest, String, String> change) throws Exception {
        String server = ApplicationProvider.getApplicationContext().getString(R.string.apiBaseURL);
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        proxy = new okhttp3.mockwebserver.MockWebServer();
        proxy.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                okhttp3.mockwebserver.MockResponse answer = instead.apply(request);
                if (answer != null) return answer;
                String type = request.getHeader("Content-Type");
                okhttp3.RequestBody body = request.getMethod().equals("GET") || request.getMethod().equals("DELETE") ? null
                        : okhttp3.RequestBody.create(type == null ? null : okhttp3.MediaType.parse(type), request.getBody().readByteArray());
                okhttp3.Request forward = new okhttp3.Request.Builder().url(server + request.getPath().substring(1)).method(request.getMethod(), body).build();
                try (okhttp3.Response response = client.newCall(forward).execute()) {
                    return new okhttp3.mockwebserver.MockResponse().setResponseCode(response.code()).setHeaders(response.headers())
                            .setBody(change.apply(request, response.body().string()));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        proxy.start();
        java.lang.reflect.Field field = dalvilin.sportsdata.network.RestClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        realRetrofit = field.get(null);
        field.set(null, new retrofit2.Retrofit.Builder().baseUrl(proxy.url("/")).addConverterFactory(
                retrofit2.converter.gson.GsonConverterFactory.create(dalvilin.sportsdata.utilities.JsonUtils.INSTANCE.getGson())).build());
    }

    /** A change for serverChanging: once later is set, the answer to a GET of path has its first row's field raised by more. */
    protected static java.util.function.BiFunction<okhttp3.mockwebserver.RecordedRequest, String, String> firstRowRaised(
            java.util.concurrent.atomic.AtomicBoolean later, String path, String field, int more) {
        return (request, body) -> {
            if (!later.get() || !request.getPath().startsWith(path)) return body;
            com.google.gson.JsonArray rows = com.google.gson.JsonParser.parseString(body).getAsJsonArray();
            com.google.gson.JsonObject first = rows.get(0).getAsJsonObject();
            first.addProperty(field, first.get(field).getAsInt() + more);
            return rows.toString();
        };
    }

    @After
    public void realServer() throws Exception {
        if (proxy == null) return;
        java.lang.reflect.Field field = dalvilin.sportsdata.network.RestClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        field.set(null, realRetrofit);
        proxy.shutdown();
    }

    /** Pulls the swipe-to-refresh layout under root as a user would, and waits until its spinner stops. */
    protected static void pullToRefresh(View root) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = root.findViewById(R.id.swipe_container);
        java.lang.reflect.Field listener = swipe.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil("the end of the refresh", () -> !swipe.isRefreshing());
    }

    static {
        // On Android, Retrofit (which looks for the "Dalvik" VM) runs the app's callbacks on the main
        // thread, as the app's code expects; under Robolectric it would run them on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    /** The first fragment of this class with a view, searched through every fragment manager (dialogs too). */
    protected <T extends Fragment> T find(Class<T> type) {
        return find(controller.get().getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T found = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) return found;
        }
        return null;
    }
}
