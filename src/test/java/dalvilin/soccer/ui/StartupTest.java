package dalvilin.soccer.ui;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.matches.MatchesPagerFragment;
import dalvilin.sportsdata.network.RestClient;
import dalvilin.sportsdata.utilities.JsonUtils;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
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
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StartupTest extends AppTestBase {

    @Test
    public void firstRunGoesToOnboarding() {
        launch();
        waitForScreen(R.id.onboardingFragment);
        assertTrue(screenTexts().contains(string(R.string.intro_1_title)));
    }

    @Test
    public void laterStartGoesToHomeWithTheMatches() {
        firstRunDone();
        launch();
        waitForScreen(R.id.homeFragment);
        // The pager is the primary navigation fragment of the fragment that is itself primary in
        // home's child manager.
        waitUntil("the matches screen inside home",
                () -> screen().getChildFragmentManager().getPrimaryNavigationFragment() != null
                        && screen().getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                        .getPrimaryNavigationFragment() instanceof MatchesPagerFragment);
    }

    /** Startup shows its error and asks again every 2 s until the server answers. */
    @Test
    public void unreachableServerShowsTheErrorAndRetries() throws Exception {
        String server = ApplicationProvider.getApplicationContext().getString(R.string.apiBaseURL);
        AtomicInteger refused = new AtomicInteger();
        OkHttpClient client = new OkHttpClient();
        MockWebServer flaky = new MockWebServer();
        flaky.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Requests 0 and 1 are cut at connect; from the third on, requests are forwarded.
                // The counter keeps rising, so a value above 2 shows that startup asked again
                // after the failures.
                if (refused.getAndIncrement() < 2) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                // then it passes the request on to the stand-in server
                String type = request.getHeader("Content-Type");
                // GET and DELETE are forwarded without a body, since OkHttp refuses one for GET.
                RequestBody body = request.getMethod().equals("GET") || request.getMethod().equals("DELETE") ? null
                        : RequestBody.create(type == null ? null : MediaType.parse(type), request.getBody().readByteArray());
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
        flaky.start();
        Field field = RestClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Object real = field.get(null);
        field.set(null, new Retrofit.Builder().baseUrl(flaky.url("/"))
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.INSTANCE.getGson())).build());
        try {
            launch();
            TextView loading = screen().getView().findViewById(R.id.loadingTextView);
            // The error text appears first; onboarding is reached only after a later request gets
            // through.
            waitUntil("the startup error", () -> string(R.string.startup_activity_error).contentEquals(loading.getText()));
            waitForScreen(R.id.onboardingFragment);
            assertTrue(refused.get() > 2);
        } finally {
            // The real retrofit is restored and the server stopped, even when an assertion fails.
            field.set(null, real);
            flaky.shutdown();
        }
    }
}
