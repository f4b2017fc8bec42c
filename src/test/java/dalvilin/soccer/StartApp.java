package dalvilin.soccer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (tools/start.sh), not a test: Robolectric plays the host and launches MainActivity
 * with the app's own Application, manifest and resources against the stand-in server. It lets Startup
 * run, saves a PNG of the screen reached and prints the screen's texts; then, as a user ending the
 * first run would (Skip, Done, the button of the leagues screen), it starts the app again and does the
 * same for the screen of a later start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        launch();
        waitUntil("the end of startup", () -> destination() != R.id.startupFragment && screen() != null && screen().getView() != null);
        show("first-run");
        if (destination() == R.id.onboardingFragment) {
            tap("Skip");
            tap("Done");
            waitForScreen(R.id.onboardingLeaguesFragment);
            screen().getView().findViewById(R.id.fab).performClick();
            waitForScreen(R.id.homeFragment);
            closeActivity();
            launch();
            waitUntil("the end of startup", () -> destination() != R.id.startupFragment && screen() != null && screen().getView() != null);
            show("later-start");
        }
    }

    private void show(String name) throws Exception {
        long filled = System.currentTimeMillis() + 3000;  // lets the screen load its data
        waitUntil("the screen's data", () -> System.currentTimeMillis() > filled);
        View root = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + controller.get().getResources().getResourceEntryName(destination()) + ": " + png.getAbsolutePath());
        System.out.println("TEXTS " + screenTexts());
    }
}
