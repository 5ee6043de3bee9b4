/*
 * Tests Splashscreen's start-up. On a first start it fills seven databases from the free lists and
 * routes on after a delay. If that download fails, it toasts and closes. On later starts it routes
 * straight to Login or Home by the stored login state. With CheckPay set, it tries the full
 * download, which is refused for an unpaid account and replaces the free rows for a paid one. The
 * helpers read the tables through the app's own initializers, and later() moves the main looper's
 * clock forward instead of waiting in real time.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog1Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog2Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog3Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseGalleryInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabasePicturesInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuestionInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.Splash.Splashscreen;
import driving.quiz.app.com.drivingquiz.database.Blogs1Database;
import driving.quiz.app.com.drivingquiz.database.Blogs2Database;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;
import driving.quiz.app.com.drivingquiz.database.GalleryDatabase;
import driving.quiz.app.com.drivingquiz.database.PicturesDatabase;
import driving.quiz.app.com.drivingquiz.database.QuestionsDatabase;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTest {

    private static List<QuizDBModel> quizzes() {
        return DatabaseQuizInitializer.getAllQuizList(QuizesDatabase.getAppDatabase(RuntimeEnvironment.getApplication()));
    }

    private static int questions() {
        QuestionsDatabase db = QuestionsDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        return db.questionsDoa().getAll().size();
    }

    /**
     * Runs everything posted to the main looper within the given span, such as the splash's
     * delayed hand-off, without sleeping.
     */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstStartFillsTheDatabasesFromTheFreePathsThenOpensLogin() {
        Splashscreen splash = Robolectric.setupActivity(Splashscreen.class);
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Waits until every table holds what the free lists give: 6 quizzes, 13 questions, blog
        // lists of 2, 3 and 4 rows, 2 gallery albums and 2 pictures for id 0.
        waitFor(() -> quizzes().size() == 6 && questions() == 13
                && DatabaseBlog1Initializer.getAllBlogList(Blogs1Database.getAppDatabase(app)).size() == 2
                && DatabaseBlog2Initializer.getAllBlogList(Blogs2Database.getAppDatabase(app)).size() == 3
                && DatabaseBlog3Initializer.getAllBlogList(Blogs3Database.getAppDatabase(app)).size() == 4
                && DatabaseGalleryInitializer.getAllGallery(GalleryDatabase.getAppDatabase(app)).size() == 2
                && DatabasePicturesInitializer.GetListPictures(PicturesDatabase.getAppDatabase(app), 0).size() == 2);
        // Only 4 of the 6 quizzes are marked free on the free path; the rest are kept as locked
        // rows.
        assertEquals(4, quizzes().stream().filter(quiz -> quiz.getFree() == 1).count());
        assertTrue(preferences().getBoolean("Database", false));
        // Nothing has been started yet, even with the data in place; the hand-off only runs once
        // 20 seconds of looper time have passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        later(20);
        assertEquals(Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFirstDownloadShowsAToastAndClosesTheSplash() throws Exception {
        // With the server stopped, every request from the splash fails.
        server.stop();
        try {
            Splashscreen splash = Robolectric.setupActivity(Splashscreen.class);
            waitFor(() -> ShadowToast.shownToastCount() > 3);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("8765"));
            assertTrue(splash.isFinishing());
        } finally {
            // The server is brought back even when an assertion fails, so the tests that follow
            // still have one.
            server = null;
            startServer();
        }
    }

    @Test
    public void laterStartsOpenLoginWhenSignedOutAndHomeWhenSignedIn() {
        // With Database already true, the splash skips the download and only routes.
        preferences().edit().putBoolean("Database", true).commit();
        Splashscreen signedOut = Robolectric.setupActivity(Splashscreen.class);
        later(2);
        assertEquals(Login.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        // Setting login to true with a token makes the next splash choose Home.
        preferences().edit().putBoolean("login", true).putString("token", "t").commit();
        Splashscreen signedIn = Robolectric.setupActivity(Splashscreen.class);
        later(2);
        assertEquals(Home.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Prepares a signed-in account with Database set and CheckPay set to 1, and seeds one free
     * quiz and one empty question so there are rows a full download would replace. CheckPay is
     * back at 0 straight after setup, so the splash clears it while starting.
     */
    private void afterPurchaseAttempt(String mobile) throws Exception {
        preferences().edit().putString("token", signIn(mobile)).putBoolean("login", true)
                .putBoolean("Database", true).putInt("CheckPay", 1).commit();
        QuizDBModel free = new QuizDBModel();
        free.setTitle("free");
        free.setFree(1);
        DatabaseQuizInitializer.populateSync(QuizesDatabase.getAppDatabase(RuntimeEnvironment.getApplication()), free);
        QuestionsDBModel question = new QuestionsDBModel();
        DatabaseQuestionInitializer.populateSync(QuestionsDatabase.getAppDatabase(RuntimeEnvironment.getApplication()), question);
        Robolectric.setupActivity(Splashscreen.class);
        assertEquals(0, preferences().getInt("CheckPay", -1));
    }

    @Test
    public void unpaidTheFullDownloadIsRefusedAndTheFreeRowsStay() throws Exception {
        afterPurchaseAttempt("09120000001");
        assertEquals("برای دریافت همه محتوا نسخه کامل را بخرید", waitForToast());
        // Lets any posted work run before counting, to show that the refused download removed
        // nothing.
        later(1);
        assertEquals(1, quizzes().size());
        assertEquals(1, questions());
        // DatabaseAll ends up true after a refusal, the opposite of the paid case below.
        assertTrue(preferences().getBoolean("DatabaseAll", false));
    }

    @Test
    public void paidAllContentReplacesTheFreeRows() throws Exception {
        // Marking the number paid before sign-in makes the all lists answer for this account.
        server.paid.add("09120000002");
        afterPurchaseAttempt("09120000002");
        // The full lists replace the seeded rows: 6 quizzes, not 7, and 19 questions, not 14.
        waitFor(() -> quizzes().size() == 6 && questions() == 19
                && DatabaseGalleryInitializer.getAllGallery(GalleryDatabase.getAppDatabase(RuntimeEnvironment.getApplication())).size() == 2);
        // The all path sets free to 1 on every item, so no quiz is left locked.
        assertTrue(quizzes().stream().allMatch(quiz -> quiz.getFree() == 1));
        // Pictures for id 1 arrive as well, while id 0 still holds its 2.
        waitFor(() -> DatabasePicturesInitializer.GetListPictures(
                PicturesDatabase.getAppDatabase(RuntimeEnvironment.getApplication()), 1).size() == 2);
        assertEquals(2, DatabasePicturesInitializer.GetListPictures(
                PicturesDatabase.getAppDatabase(RuntimeEnvironment.getApplication()), 0).size());
        assertTrue(!preferences().getBoolean("DatabaseAll", true));
    }
}
