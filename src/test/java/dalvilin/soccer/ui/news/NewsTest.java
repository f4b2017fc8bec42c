/*
 * Drives a league's news tab from first load to an opened article. The ids the adapter shows are
 * compared with the newsItemId values in the JSON answers for the first page and the page before
 * it. The test then scrolls down and back up, checking each attached row's image. It pulls to
 * refresh, switches tabs, and finally opens the first item's article. ids and shown turn the
 * expected JSON and the live adapter into lists that List.equals can compare, and
 * imagesFollowTheirItems looks only at rows currently attached to the RecyclerView.
 */
package dalvilin.soccer.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.leagues.LeagueTestBase;
import dalvilin.sportsdata.data.NewsItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NewsTest extends LeagueTestBase {

    /**
     * Keeps each object's newsItemId in array order; getAsJsonArray throws if the JSON is not an
     * array.
     */
    private static List<Long> ids(String json) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(json).getAsJsonArray()) ids.add(item.getAsJsonObject().get("newsItemId").getAsLong());
        return ids;
    }

    /**
     * Ids in adapter order; a null adapter gives an empty list, so the waitUntil conditions using
     * it keep waiting instead of failing.
     */
    private List<Long> shown() {
        List<Long> ids = new ArrayList<>();
        NewsAdapter adapter = (NewsAdapter) ((RecyclerView) page(NewsFragment.class).getView().findViewById(R.id.news_view)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) ids.add(adapter.getItem(i).getNewsItemId());
        return ids;
    }

    private static void imagesFollowTheirItems(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            int at = list.getChildAdapterPosition(list.getChildAt(i));
            // Detached or recycled children report NO_POSITION and are skipped, so only bound rows
            // are checked.
            if (at == RecyclerView.NO_POSITION) continue;
            NewsItem item = ((NewsAdapter) list.getAdapter()).getItem(at);
            // Either URL is enough to expect an image, and with both null the view must be GONE
            // rather than INVISIBLE.
            int shown = item.getThumbnailUrl() != null || item.getImageUrl() != null ? View.VISIBLE : View.GONE;
            assertEquals(item.getTitle(), shown, list.getChildAt(i).findViewById(R.id.image).getVisibility());
        }
    }

    @Test
    public void leagueNewsPagesOnRefreshesAndAnItemOpensItsArticle() throws Exception {
        openLeague(PREMIER_ROW);
        tap(string(R.string.tab_news));
        RecyclerView list = list(page(NewsFragment.class), R.id.news_view);
        // all starts as a copy so the older page can be appended without changing latest.
        List<Long> latest = ids(standIn("leagues/1/news?after=0")), all = new ArrayList<>(latest);
        // The older page is asked for with before set to the last id of the latest page, so all is
        // the two pages joined in order.
        all.addAll(ids(standIn("leagues/1/news?before=" + latest.get(latest.size() - 1))));
        waitUntil("the latest page", () -> shown().size() >= latest.size());
        // Reaching the last row of the first page is what must load the older page.
        list.scrollToPosition(latest.size() - 1);
        waitUntil("the page before", () -> shown().equals(all));
        // down to the end and back up, each row shows an image just when its item has one
        for (int direction : new int[] {1, -1}) {
            while (list.canScrollVertically(direction)) {
                // Steps of 150 pixels bind rows a few at a time so each new row is checked; the
                // loop stops once that direction cannot scroll further.
                list.scrollBy(0, 150 * direction);
                waitUntil("the scroll", () -> !list.isLayoutRequested());
                imagesFollowTheirItems(list);
            }
        }

        list.scrollToPosition(0);
        waitUntil("the top", () -> !list.canScrollVertically(-1));
        SwipeRefreshLayout swipe = page(NewsFragment.class).getView().findViewById(R.id.swipe_container);
        pull(swipe);
        // After a refresh only the latest page may remain, so the older page loaded earlier must
        // be gone.
        waitUntil("the latest page again", () -> !swipe.isRefreshing() && shown().equals(latest));
        tap(string(R.string.tab_leaders));
        tap(string(R.string.tab_news));
        // A condition that is true at once only lets pending main-thread work run before the
        // comparison.
        waitUntil("a moment", () -> true);
        assertEquals("the same list after another tab", latest, shown());

        click(list.getChildAt(0));
        // The row click must have started an activity; its intent is used to build
        // NewsContentActivity separately.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        ActivityController<NewsContentActivity> article = Robolectric.buildActivity(NewsContentActivity.class, intent).setup();
        // Expected URL is apiBaseURL plus the first latest id and league 1, e.g.
        // ...newsItemID=<first id>&leagueID=1.
        assertEquals(string(R.string.apiBaseURL) + "teamnewsItem.aspx?newsItemID=" + latest.get(0) + "&leagueID=1",
                shadowOf((WebView) article.get().findViewById(R.id.webView)).getLastLoadedUrl());
        // Up must finish the article activity.
        shadowOf(article.get()).clickMenuItem(android.R.id.home);
        assertTrue(article.get().isFinishing());
        article.destroy();
    }
}
