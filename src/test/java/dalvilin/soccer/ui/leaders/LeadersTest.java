/*
 * Opens the Premier Division from the Leagues screen, switches to its Leaders tab and checks the
 * goals list against the server's ranking for stat type 1. The goals list is then pulled to
 * refresh, and the assists list is checked against stat type 2 in the same way.
 */
package dalvilin.soccer.ui.leaders;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.leagues.LeagueTestBase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LeadersTest extends LeagueTestBase {

    /** The players the stand-in ranks for this stat, and the first of them shown in the list. */
    private static void assertLeaders(int statType, RecyclerView list) throws Exception {
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(standIn("leagues/1/leaders?statType=" + statType)).getAsJsonArray())
            expected.add(item.getAsJsonObject().get("PlayerName").getAsString());
        for (int i = 0; i < list.getChildCount(); i++) shown.addAll(texts(list.getChildAt(i).findViewById(R.id.tv_player)));
        // Only the rows laid out are compared, as a prefix of the server's ranking: 5 shown names
        // must equal its first 5. More rows shown than names returned would make subList throw.
        assertEquals(expected.subList(0, shown.size()), shown);
    }

    @Test
    public void leadersShowTheGoalsAndAssistsLeaders() throws Exception {
        openLeague(PREMIER_ROW);
        tap(string(R.string.tab_leaders));
        RecyclerView goals = list(page(LeadersGoalsFragment.class), R.id.goals_view);
        assertLeaders(1, goals);
        SwipeRefreshLayout swipe = page(LeadersGoalsFragment.class).getView().findViewById(R.id.swipe_container);
        pull(swipe);
        // The refresh is done once the spinner has stopped and the list has rows again.
        waitUntil("the leaders loaded again", () -> !swipe.isRefreshing() && goals.getChildCount() > 0);

        tap(string(R.string.league_leaders_assists));
        // The assists page is found after its tab is tapped, then compared with the server's
        // ranking for stat type 2.
        assertLeaders(2, list(page(LeadersAssistsFragment.class), R.id.assists_view));
    }
}
