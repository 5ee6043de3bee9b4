/*
 * Sets up Robolectric tests: the first test starts a StandInServer serving
 * stubs/server/content.json, and every test clears its paid set first and closes the database
 * singletons afterwards. Static helpers open MainActivity on a tab, click views for the started
 * intent, pump the main looper until a condition holds, and sign a number in through the server's
 * auth endpoints.
 */
package driving.quiz.app.com.drivingquiz;

import static org.robolectric.Shadows.shadowOf;

import android.arch.persistence.room.RoomDatabase;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import driving.quiz.app.com.drivingquiz.Network.NetModule;
import driving.quiz.app.com.drivingquiz.database.Blogs1Database;
import driving.quiz.app.com.drivingquiz.database.Blogs2Database;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;
import driving.quiz.app.com.drivingquiz.database.GalleryDatabase;
import driving.quiz.app.com.drivingquiz.database.PicturesDatabase;
import driving.quiz.app.com.drivingquiz.database.QuestionsDatabase;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;
import driving.quiz.app.com.drivingquiz.database.StatisiticsDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Runs each test against the server stand-in, with fresh databases and preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server lives across all tests in the JVM; this class never stops it.
     */
    static StandInServer server;
    /**
     * Collects all server output; it is never cleared, so requestCode scans the whole history.
     */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = new StandInServer(StandInServer.PORT, Paths.get("stubs/server/content.json"),
                    new PrintStream(console, true));
            server.start();
        }
        // Emptied before every test so what one test put in paid does not carry into the next.
        server.paid.clear();
    }

    @After
    public void closeDatabases() throws Exception {
        // Each listed class keeps its singleton in a private static INSTANCE field; closing it and
        // nulling the field by reflection makes the next getAppDatabase build a new instance, so
        // no open connection outlives the test. Classes not opened since the last reset are
        // skipped.
        for (Class<?> cls : new Class<?>[]{QuizesDatabase.class, QuestionsDatabase.class, Blogs1Database.class,
                Blogs2Database.class, Blogs3Database.class, GalleryDatabase.class, PicturesDatabase.class,
                StatisiticsDatabase.class}) {
            Field instance = cls.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            RoomDatabase db = (RoomDatabase) instance.get(null);
            if (db != null) {
                db.close();
                instance.set(null, null);
            }
        }
    }

    /** Opens MainActivity on the given content and shows the tab at index, of the given class. */
    static View tab(int content, int index, Class<? extends Fragment> cls) {
        // The int rides along as the "content" extra; setup() takes the activity through create,
        // start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("content", content);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        // Only an exact class match counts, so a subclass of cls is not returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == cls) {
                return fragment.getView();
            }
        }
        throw new AssertionError(cls + " is not at tab " + index);
    }

    /**
     * Returns the next activity started after the click, or null if none was started.
     */
    static Intent click(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, while the requests and inserts go on. */
    static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 seconds; between checks it runs pending main-looper tasks and sleeps
        // 20 ms so background requests and inserts can finish and post results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent waitForStarted(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes it from the queue and a second call would miss it.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Asks the stand-in for a code for the number and reads it off the stand-in's console. */
    static String requestCode(String mobile) throws IOException {
        post("auth/login", "mobile=" + mobile);
        // Keeps the last match, so when the number has asked more than once the newest code wins;
        // returns null when the console shows none for the number.
        Matcher matcher = Pattern.compile("code for " + mobile + " is (\\d+)").matcher(console.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /** Signs the number in at the stand-in and returns its token. */
    static String signIn(String mobile) throws IOException {
        String answer = post("auth/otp/verify", "mobile=" + mobile + "&otp=" + requestCode(mobile));
        // Takes the first "token" string made of word characters; with no match, group throws
        // IllegalStateException.
        Matcher token = Pattern.compile("\"token\":\"(\\w+)\"").matcher(answer);
        token.find();
        return token.group(1);
    }

    private static String post(String path, String form) throws IOException {
        // setDoOutput turns the request into a POST with the form as body; reading the input
        // stream returns the whole reply decoded as UTF-8.
        HttpURLConnection connection = (HttpURLConnection) new URL(NetModule.BASE_URL + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
