/*
 * Exercises GamesRepository against a MockWebServer. Each test starts from storage holding leagues
 * 3 and 7, sportsbooks "12" and "7" and user "U1", queues canned answers, and then checks two
 * things: the request the repository built, and the Resource values or storage changes that came
 * back. The Flow-returning fetchMatches is collected synchronously in matches(), while the
 * LiveData-style calls are polled with AppTestBase.waitUntil. A queued response answers the next
 * request that arrives, so every enqueue has to come before the call it is meant to answer.
 */
package dalvilin.soccer.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.model.Game;
import dalvilin.sportsdata.model.GameOdds;
import dalvilin.sportsdata.network.services.GamesService;
import dalvilin.sportsdata.utilities.JsonUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** GamesRepository against a local test server: the requests it makes and how it reads the answers. */
@RunWith(RobolectricTestRunner.class)
public class GamesRepositoryTest {
    /**
     * One server per test instance: setUp starts it and tearDown shuts it down, so queued answers
     * and recorded requests never carry over between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private SoccerStorage storage;
    private GamesRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        storage = new SoccerStorage(ApplicationProvider.getApplicationContext());
        // The order stored here is what the expected paths encode: leagues become "3%2C7%2C" and
        // the matches call takes only the first sportsbook, "12".
        storage.setSelectedLeagues(Arrays.asList(3, 7));
        storage.setSportsbooksIds(Arrays.asList("12", "7"));
        storage.setUserUID("U1");
        // Callbacks run on the application's main executor, so answers to the callback-style calls
        // arrive on the main thread, where the LiveData values are set and read.
        GamesService service = new Retrofit.Builder().baseUrl(server.url("/"))
                .callbackExecutor(ContextCompat.getMainExecutor(ApplicationProvider.getApplicationContext()))
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.INSTANCE.getGson())).build().create(GamesService.class);
        repository = new GamesRepository(service, storage);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Two runBlocking steps: the first runs the suspend fetchMatches to get its Flow, and the
     * second collects every emission into a list. toList returns only when the flow completes, so
     * the list holds the whole sequence, for example LOADING followed by the answer.
     */
    @SuppressWarnings("unchecked")
    private List<Resource<ResponseMatchesList>> matches(DateTime day) throws InterruptedException {
        Flow<Resource<ResponseMatchesList>> flow = (Flow<Resource<ResponseMatchesList>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.fetchMatches(day, continuation));
        return (List<Resource<ResponseMatchesList>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), continuation));
    }

    @Test
    public void allAsksForTheDayWithTheFirstSportsbookAndKeepsTheDisplayMessage() throws Exception {
        storage.setAllLive(SoccerStorage.ALL_KEY_VALUE);
        // The Display-Message header is carried into the data as its responseHeader, next to the
        // parsed games.
        server.enqueue(new MockResponse().setBody("[{\"GameID\":5,\"Period\":\"Final\"}]").addHeader("Display-Message", "Rain delays"));
        List<Resource<ResponseMatchesList>> emitted = matches(new DateTime(2024, 5, 1, 12, 0));
        // The DateTime of 1 May 2024 12:00 is sent as date=2024-05-01, and only the first stored
        // sportsbook id goes out.
        assertEquals("/games/date?leagues=3%2C7%2C&date=2024-05-01&sportsbookId=12", server.takeRequest().getPath());
        // Emission 0 is always LOADING; emission 1 carries the server's answer.
        assertEquals(Resource.Status.LOADING, emitted.get(0).getStatus());
        ResponseMatchesList data = emitted.get(1).getData();
        assertEquals(5, data.getMatches().get(0).getGameID());
        assertEquals("Rain delays", data.getResponseHeader());
    }

    @Test
    public void liveAsksForLiveGamesOnlyAndAMissingMessageIsEmpty() throws Exception {
        storage.setAllLive(SoccerStorage.LIVE_KEY_VALUE);
        // No Display-Message header here: the test checks that the responseHeader comes out as ""
        // rather than null.
        server.enqueue(new MockResponse().setBody("[]"));
        List<Resource<ResponseMatchesList>> emitted = matches(DateTime.now());
        // Live mode asks /games/live with liveOnly=1 and sends neither date nor sportsbook, so the
        // DateTime passed in does not appear in the path.
        assertEquals("/games/live?leagues=3%2C7%2C&liveOnly=1", server.takeRequest().getPath());
        assertEquals("", emitted.get(1).getData().getResponseHeader());
    }

    @Test
    public void aNon2xxAnswerIsAnError() throws Exception {
        storage.setAllLive(SoccerStorage.ALL_KEY_VALUE);
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(Resource.Status.ERROR, matches(DateTime.now()).get(1).getStatus());

        MutableLiveData<Resource<Game>> details = new MutableLiveData<>();
        server.enqueue(new MockResponse().setResponseCode(500));
        // The details call fills the given LiveData from a callback instead of returning a flow,
        // so the ERROR status is waited for rather than read at once.
        repository.fetchMatchDetails(details, 1, 107);
        AppTestBase.waitUntil("the details answer", () -> details.getValue().getStatus() == Resource.Status.ERROR);
    }

    @Test
    public void oddsAskForEverySportsbookAndAnEmptyListIsAnError() throws Exception {
        MutableLiveData<Resource<List<GameOdds>>> odds = new MutableLiveData<>();
        // An empty odds array counts as an ERROR, not a SUCCESS with no items.
        server.enqueue(new MockResponse().setBody("[]"));
        repository.fetchMatchOdds(odds, 109, 2);
        // Every sportsbook is joined with an encoded comma and, unlike the leagues, no trailing
        // comma; the last argument, 2, is sent as lineType.
        assertEquals("/odds/109?sportsbookIds=12%2C7&lineType=2", server.takeRequest().getPath());
        AppTestBase.waitUntil("the odds answer", () -> odds.getValue().getStatus() == Resource.Status.ERROR);

        // The same LiveData is reused; it last held ERROR, so reaching SUCCESS shows that this
        // second answer was read.
        server.enqueue(new MockResponse().setBody("[{\"SportsbookID\":12,\"HomeLine\":-110}]"));
        repository.fetchMatchOdds(odds, 109, 1);
        AppTestBase.waitUntil("the odds answer", () -> odds.getValue().getStatus() == Resource.Status.SUCCESS);
        assertEquals(Integer.valueOf(-110), odds.getValue().getData().get(0).getHomeLine());
    }

    @Test
    public void followingAGameChangesTheStoredListOnlyWhenTheServerAgrees() throws Exception {
        MutableLiveData<Unit> changed = new MutableLiveData<>();
        // A 503 still records the POST but leaves the stored tracked list null.
        server.enqueue(new MockResponse().setResponseCode(503));
        repository.addRemoveTrackedGames(42, changed);
        assertEquals("POST /users/U1/trackedGames/42 HTTP/1.1", server.takeRequest().getRequestLine());
        AppTestBase.waitUntil("the failed answer", () -> server.getRequestCount() == 1);
        assertEquals(null, storage.getTeamTrackedGames());

        // With a 204 the game is stored, giving [42], and changed is posted.
        server.enqueue(new MockResponse().setResponseCode(204));
        repository.addRemoveTrackedGames(42, changed);
        AppTestBase.waitUntil("the stored game", () -> changed.getValue() != null);
        assertEquals(Collections.singletonList(42), storage.getTeamTrackedGames());

        // Resetting changed lets the next wait pass only on a fresh post.
        changed.setValue(null);
        server.enqueue(new MockResponse().setResponseCode(204));
        repository.addRemoveTrackedGames(42, changed);
        // The second call's POST is still unread in the server's log, so it is taken here; the
        // third call, made with 42 already stored, shows up next as a DELETE.
        assertTrue(server.takeRequest().getRequestLine().startsWith("POST"));
        assertEquals("DELETE /users/U1/trackedGames/42 HTTP/1.1", server.takeRequest().getRequestLine());
        AppTestBase.waitUntil("the removed game", () -> changed.getValue() != null);
        // After removal the stored list is empty, not null.
        assertEquals(Collections.emptyList(), storage.getTeamTrackedGames());
    }
}
