/*
 * Launches the app as a user would, with no assertions. For each screen reached it builds the
 * activity from the intent, prints its visible texts, then advances the looper until that screen
 * starts another. The two launches share one application, so the second one begins from whatever
 * storage the first left behind.
 */
package driving.quiz.app.com.drivingquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * The README's start: runs the server stand-in and launches the app twice from its launcher
 * activity, as Android does through the manifest, starting each screen the app asks for and
 * printing what it shows. Run only by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The content path is relative, so this test must run from the project root.
        StandInServer server = new StandInServer(StandInServer.PORT, Paths.get("stubs/server/content.json"), System.out);
        server.start();
        try {
            launch();
            launch();
        } finally {
            server.stop();
        }
    }

    private static void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Follows at most four screens per launch. It stops early when a screen starts nothing
        // within its wait.
        for (int screens = 0; intent != null && screens < 4; screens++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + activity.getClass().getSimpleName());
            show(activity.getWindow().getDecorView());
            intent = null;
            // Polls up to 300 times. Each round advances the looper 100 ms and sleeps 10 ms so
            // background threads can post back. That totals about 30 s of looper time but only
            // about 3 s of real time.
            for (int waited = 0; intent == null && waited < 300; waited++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void show(View view) {
        // A hidden view hides its whole subtree, so its children are never printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
