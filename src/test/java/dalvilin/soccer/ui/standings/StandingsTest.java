/*
 * Checks the standings page of a league and of a cup. For the league it checks row text and place
 * colours against the JSON table, the legend, a pull to refresh that must show changed data, and a
 * tap that opens the club screen with its arguments. For the cup it checks the groups and that
 * cup's own legend. column collects one TextView per attached row by id, so each check sees only
 * laid-out rows, which is why the tests scroll before looking for legend or later groups.
 */
package dalvilin.soccer.ui.standings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import dalvilin.soccer.R;
import dalvilin.soccer.ui.leagues.LeagueTestBase;
import dalvilin.soccer.views.ExtensionsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class StandingsTest extends LeagueTestBase {

    /**
     * Children lacking the id, such as legend or header rows, are skipped, so index i is the i-th
     * attached row that has it.
     */
    private static List<TextView> column(RecyclerView list, int id) {
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(id) != null) out.add(list.getChildAt(i).findViewById(id));
        return out;
    }

    @Test
    public void standingsShowTheTableColouredByQualificationAndOpenAClub() throws Exception {
        // Starts false so the first load sees the original table, and is set just before the pull
        // so only the reload sees the raised points.
        AtomicBoolean later = new AtomicBoolean();
        serverChanging(request -> null, firstRowRaised(later, "/leagues/1/standings", "points", 3));  // later, the leader has three more points
        openLeague(PREMIER_ROW);
        RecyclerView list = list(page(StandingsPageFragment.class), R.id.standings_view);
        JsonArray table = JsonParser.parseString(standIn("leagues/1/standings")).getAsJsonArray();
        waitUntil("the six clubs", () -> column(list, R.id.tv_team).size() == 6);
        Context c = column(list, R.id.tv_pos).get(0).getContext();
        // One expected background per place from top to bottom; place 1 uses colorPrimaryVariant
        // and place 6 the light red.
        int[] colours = {ExtensionsKt.themeColor(c, R.attr.colorPrimaryVariant), ExtensionsKt.themeColor(c, R.attr.colorPrimary),
                c.getColor(R.color.blue), ExtensionsKt.themeColor(c, R.attr.colorSurface), c.getColor(R.color.accent), c.getColor(R.color.caldroid_light_red)};
        for (int i = 0; i < 6; i++) {
            assertEquals(table.get(i).getAsJsonObject().get("teamName").getAsString(), column(list, R.id.tv_team).get(i).getText().toString());
            TextView place = column(list, R.id.tv_pos).get(i);
            assertEquals("place " + (i + 1), colours[i], ((ColorDrawable) place.getBackground()).getColor());
            // 4.5 is the WCAG AA minimum contrast for normal text, checked between each place's
            // text colour and its background.
            assertTrue("place " + (i + 1) + " readable", ColorUtils.calculateContrast(place.getCurrentTextColor(), colours[i]) >= 4.5);
        }
        // Position 7 lies past the six clubs, bringing the legend rows into view.
        list.scrollToPosition(7);
        waitUntil("the legend", () -> texts(list).containsAll(Arrays.asList("Champions League", "Champions League qualification",
                "Europa League", "Relegation play-off", "Relegation")));

        list.scrollToPosition(0);
        waitUntil("the top", () -> !list.canScrollVertically(-1));
        SwipeRefreshLayout swipe = page(StandingsPageFragment.class).getView().findViewById(R.id.swipe_container);
        later.set(true);
        pull(swipe);
        waitUntil("the table loaded again", () -> !swipe.isRefreshing() && column(list, R.id.tv_team).size() == 6);
        // For example, a leader with 40 points in the JSON must show 43 after the refresh.
        waitUntil("the leader's new points", () -> String.valueOf(table.get(0).getAsJsonObject().get("points").getAsInt() + 3)
                .equals(column(list, R.id.tv_pts).get(0).getText().toString()));

        click(column(list, R.id.tv_team).get(0));
        waitForScreen(R.id.clubDetailsFragment);
        // The club screen receives the first JSON row's teamID and league 1.
        assertEquals(table.get(0).getAsJsonObject().get("teamID").getAsInt(), nav().getCurrentBackStackEntry().getArguments().getInt("teamID"));
        assertEquals(1, nav().getCurrentBackStackEntry().getArguments().getInt("leagueID"));
    }

    @Test
    public void cupStandingsAreGroupedWithTheirOwnLegend() {
        openLeague(CUP_ROW);
        RecyclerView list = list(page(StandingsPageFragment.class), R.id.standings_view);
        waitUntil("group A", () -> texts(list).contains("Group A"));
        // Scrolling to the last adapter item brings group B and the cup's legend into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("group B and the legend", () -> texts(list).contains("Group B") && texts(list).contains("Champions League"));
        // The cup legend must not carry the league's Europa League or Relegation entries.
        assertFalse(texts(list).contains("Europa League") || texts(list).contains("Relegation"));
    }
}
