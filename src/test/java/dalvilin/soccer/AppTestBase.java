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

    static {
        // On a device Retrofit hands its callbacks to the main thread; it picks that platform from the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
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
