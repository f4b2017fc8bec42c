package dalvilin.soccer.ui.leagues;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.RestClient;
import dalvilin.sportsdata.utilities.JsonUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.robolectric.shadows.ShadowView;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A later start with chosen leagues, the Leagues screen reached through Home's drawer, and a league opened from it. */
public abstract class LeagueTestBase extends AppTestBase {
    protected static final String PREMIER = "English Premier Division", PREMIER_ROW = PREMIER + " (GB) ", CUP_ROW = "Americas Champions Cup  ";
    private static final String SERVER = ApplicationProvider.getApplicationContext().getString(R.string.apiBaseURL);

    @Before
    public void standInAnswersOnTheMainThread() throws Exception {
        useStandIn(null);
    }

    /**
     * The app's Retrofit clients call back on the main thread as on a device (Robolectric is no Dalvik VM, for which
     * Retrofit would pick it); the first request to a path starting with failOnce gets a server error.
     */
    protected static void useStandIn(String failOnce) throws Exception {
        AtomicBoolean failed = new AtomicBoolean(failOnce == null);
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> failOnce != null
                && chain.request().url().encodedPath().startsWith(failOnce) && failed.compareAndSet(false, true)
                ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Error")
                        .body(ResponseBody.create(null, "")).build()
                : chain.proceed(chain.request())).build();
        Handler main = new Handler(Looper.getMainLooper());
        Field field = RestClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        field.set(null, new Retrofit.Builder().baseUrl(SERVER).client(http).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.INSTANCE.getGson())).build());
    }

    protected void startWith(Integer... leagues) {
        new SoccerStorage(ApplicationProvider.getApplicationContext()).setSelectedLeagues(Arrays.asList(leagues));
        firstRunDone();
        launch();
        waitForScreen(R.id.homeFragment);
    }

    protected LeaguesFragment openLeagues(Integer... leagues) {
        startWith(leagues);
        ((DrawerLayout) screen().getView().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        tap(string(R.string.home_leagues));
        waitUntil("the leagues screen", () -> homeScreen() instanceof LeaguesFragment && homeScreen().getView() != null);
        return (LeaguesFragment) homeScreen();
    }

    protected Fragment homeScreen() {
        return screen().getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** League details opened from this row of the Leagues screen (the Premier Division and the cup are chosen). */
    protected LeagueDetailsFragment openLeague(String row) {
        openLeagues(1, 100);
        tap(row);
        waitForScreen(R.id.leagueDetailsFragment);
        return (LeagueDetailsFragment) screen();
    }

    /** The resumed page of this type in league details' pager, or in one of its pages. */
    protected <T extends Fragment> T page(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> find(screen(), type) != null);
        return find(screen(), type);
    }

    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            T found = type.isInstance(f) && f.isResumed() && f.getView() != null ? type.cast(f) : find(f, type);
            if (found != null) return found;
        }
        return null;
    }

    protected static RecyclerView list(Fragment page, int id) {
        RecyclerView list = page.getView().findViewById(id);
        waitUntil("rows in " + page.getClass().getSimpleName(), () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    protected static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** The stand-in server's answer, to compare a screen with. */
    protected static String standIn(String path) throws Exception {
        return fromServer(path);
    }

    /**
     * Pulls the list down as a finger would. Robolectric draws no frames and runs view animations its own way, so the
     * spinner's animation, whose end calls onRefresh, is run as the framework runs it: by drawing, frame by frame.
     */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        ShadowView.setUseRealViewAnimations(true);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int i = 1; i <= 10; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, 20 + 60 * i, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 620, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        Field info = View.class.getDeclaredField("mAttachInfo");
        info.setAccessible(true);
        Object frame = info.get(layout);
        Field drawingTime = frame.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        try {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                drawingTime.setLong(frame, SystemClock.uptimeMillis());
                layout.draw(canvas);
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }
}
