/*
 * Runs MainActivity from a first run. The first test walks the four intro pages with Next, a fake
 * drag and Skip, then leaves with Done. The second reaches the leagues screen, opens and closes
 * Edit leagues, and presses the button that ends the first run. It then relaunches to check that
 * home is reached directly.
 */
package dalvilin.soccer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.leagues.LeaguesEditFragment;
import org.junit.Test;

public class OnboardingTest extends AppTestBase {

    /** A first run: four intro pages, moved by Next, a swipe and Skip; Done opens the leagues screen. */
    @Test
    public void introPagesGoToTheLeaguesScreen() {
        launch();
        waitForScreen(R.id.onboardingFragment);
        ViewPager2 pager = screen().getView().findViewById(R.id.vpOnboarding);
        assertEquals(4, pager.getAdapter().getItemCount());
        tap("Next");
        waitUntil("the second page", () -> pager.getCurrentItem() == 1 && screenTexts().contains(string(R.string.intro_2_title)));
        // A negative drag moves the content left, toward the next page; 60% of the width is past
        // half, so the pager settles on page 2 instead of snapping back.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitUntil("the third page", () -> pager.getCurrentItem() == 2 && screenTexts().contains(string(R.string.intro_3_title)));
        // Skip from page 2 jumps to the last page, index 3, where only Done is shown.
        tap("Skip");
        waitUntil("the last page with Done only", () -> pager.getCurrentItem() == 3
                && screenTexts().contains(string(R.string.intro_4_title)) && screenTexts().contains("Done")
                && !screenTexts().contains("Skip") && !screenTexts().contains("Next"));
        tap("Done");
        waitForScreen(R.id.onboardingLeaguesFragment);
    }

    /** The leagues screen lists the chosen leagues, opens Edit leagues, and its button ends the first run. */
    @Test
    public void leaguesScreenEditsAndEndsTheFirstRun() {
        launch();
        waitForScreen(R.id.onboardingFragment);
        tap("Skip");
        tap("Done");
        waitForScreen(R.id.onboardingLeaguesFragment);
        SoccerStorage storage = new SoccerStorage(controller.get());
        RecyclerView list = screen().getView().findViewById(R.id.leagues_view);
        // The list counts as filled when it shows as many rows as there are stored leagues.
        waitUntil("every league chosen", () -> list.getAdapter().getItemCount() == storage.getLeagues().size());
        assertTrue(screenTexts().toString(), screenTexts().stream().anyMatch(t -> t.startsWith("English Premier Division")));

        Toolbar toolbar = screen().getView().findViewById(R.id.toolbar);
        // The menu item is run directly, not by tapping a view.
        toolbar.getMenu().performIdentifierAction(R.id.item_edit_leagues, 0);
        waitUntil("Edit leagues", () -> find(LeaguesEditFragment.class) != null);
        find(LeaguesEditFragment.class).getView().findViewById(R.id.tv_close).performClick();
        waitUntil("Edit leagues closed", () -> find(LeaguesEditFragment.class) == null);

        screen().getView().findViewById(R.id.fab).performClick();
        waitForScreen(R.id.homeFragment);
        // The button both moves to home and clears the first-run flag, so the relaunch skips
        // onboarding.
        assertFalse(storage.isFirstRun());
        closeActivity();
        launch();
        waitForScreen(R.id.homeFragment);
    }
}
