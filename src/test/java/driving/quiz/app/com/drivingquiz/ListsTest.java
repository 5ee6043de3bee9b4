/*
 * Seeds the quiz and blog databases through the initializers' populateSync and checks three
 * things. Each list tab must show rows of its own category id. Free rows open their content
 * screen, while rows not marked free show a lock and open the premium screen. The content screens
 * must render what was stored. AppTest's tab(group, index, fragment) supplies a tab's view; list
 * and title read a RecyclerView and a row's title text from it.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog1Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog2Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog3Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.Fragments.Fani;
import driving.quiz.app.com.drivingquiz.Fragments.FuelCar;
import driving.quiz.app.com.drivingquiz.Fragments.ImportantTips;
import driving.quiz.app.com.drivingquiz.Fragments.Panels;
import driving.quiz.app.com.drivingquiz.Fragments.ProDriving;
import driving.quiz.app.com.drivingquiz.Fragments.Quiz95;
import driving.quiz.app.com.drivingquiz.Fragments.Quiz96;
import driving.quiz.app.com.drivingquiz.Fragments.RepairCar;
import driving.quiz.app.com.drivingquiz.Fragments.SampleQuiz;
import driving.quiz.app.com.drivingquiz.Fragments.Videos;
import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;
import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.database.Blogs1Database;
import driving.quiz.app.com.drivingquiz.database.Blogs2Database;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ListsTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Adds a quiz with only category, title and free set: free 1 marks an open quiz and 0 a locked
     * one.
     */
    private void quiz(int category, String title, int free) {
        QuizDBModel quiz = new QuizDBModel();
        quiz.setCategories_id(category);
        quiz.setTitle(title);
        quiz.setFree(free);
        DatabaseQuizInitializer.populateSync(QuizesDatabase.getAppDatabase(app), quiz);
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    /**
     * Reads a laid-out child's title. A row past the laid-out children makes getChildAt return
     * null, so the test fails with an exception rather than an assertion.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aFreeQuizOpensReadyForQuizAndALockedOneThePremiumScreen() {
        // Category 3 feeds the SampleQuiz tab (group 1, tab 0). The free row is inserted first and
        // expected at row 0.
        quiz(3, "free", 1);
        quiz(3, "locked", 0);
        RecyclerView quizzes = list(tab(1, 0, SampleQuiz.class), R.id.RCquiz1);
        assertEquals(View.GONE, quizzes.getChildAt(0).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, quizzes.getChildAt(1).findViewById(R.id.lock).getVisibility());
        Intent ready = click(quizzes.getChildAt(0));
        assertEquals(ReadyForQuiz.class.getName(), ready.getComponent().getClassName());
        // ReadyForQuiz receives the model wrapped with Parceler under QuizModel, so unwrapping
        // recovers the clicked row.
        QuizDBModel passed = Parcels.unwrap(ready.getParcelableExtra("QuizModel"));
        assertEquals("free", passed.getTitle());
        assertEquals(PermiumActivity.class.getName(), click(quizzes.getChildAt(1)).getComponent().getClassName());
    }

    @Test
    public void eachQuizTabListsItsOwnCategory() {
        // Category per tab: 3 for SampleQuiz, 4 for Quiz96, 6 for Quiz95 and 5 for Fani. Every
        // title differs, so a tab showing another tab's row fails its first-row check.
        quiz(3, "sample", 1);
        quiz(4, "97", 1);
        quiz(5, "fani", 1);
        quiz(6, "95", 1);
        // Quiz95 and Fani both use the RCquiz3 list id, while Quiz96 uses RCquiz2.
        assertEquals("97", title(list(tab(1, 1, Quiz96.class), R.id.RCquiz2), 0));
        assertEquals("95", title(list(tab(1, 2, Quiz95.class), R.id.RCquiz3), 0));
        assertEquals("fani", title(list(tab(1, 3, Fani.class), R.id.RCquiz3), 0));
    }

    @Test
    public void aFreeVideoOpensItsUrlAndALockedOneThePremiumScreen() {
        Blog1DBModel free = new Blog1DBModel();
        // Videos lists category 6 of the Blog1 table. The locked row gets only its category, so it
        // has no title or content.
        free.setCategories_id(6);
        free.setTitle("video");
        // The content is a URL that ContetntVideo loads into its WebView; the shadow's last loaded
        // URL checks this.
        free.setContent("http://localhost/video");
        free.setFree(1);
        Blog1DBModel locked = new Blog1DBModel();
        locked.setCategories_id(6);
        DatabaseBlog1Initializer.populateSync(Blogs1Database.getAppDatabase(app), free);
        DatabaseBlog1Initializer.populateSync(Blogs1Database.getAppDatabase(app), locked);
        RecyclerView videos = list(tab(1, 6, Videos.class), R.id.RCquiz1);
        Intent open = click(videos.getChildAt(0));
        assertEquals(ContetntVideo.class.getName(), open.getComponent().getClassName());
        ContetntVideo video = Robolectric.buildActivity(ContetntVideo.class, open).setup().get();
        assertEquals("video", ((TextView) video.findViewById(R.id.title)).getText().toString());
        assertEquals("http://localhost/video", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) video.findViewById(R.id.content)).getLastLoadedUrl());
        assertEquals(PermiumActivity.class.getName(), click(videos.getChildAt(1)).getComponent().getClassName());
    }

    @Test
    public void aFreePostOpensItsHtmlAndALockedOneThePremiumScreen() {
        Blog2DBModel free = new Blog2DBModel();
        free.setCategories_id(4);
        free.setTitle("post");
        // Post content is HTML that ContetntBlogs must hand unchanged to loadDataWithBaseURL. The
        // quotes, hex colour and percent sign would reveal any escaping or encoding on the way.
        free.setContent("<p style=\"color:#0D47A1\">100% text</p>");
        free.setFree(1);
        Blog2DBModel locked = new Blog2DBModel();
        locked.setCategories_id(4);
        DatabaseBlog2Initializer.populateSync(Blogs2Database.getAppDatabase(app), free);
        DatabaseBlog2Initializer.populateSync(Blogs2Database.getAppDatabase(app), locked);
        // Group 3, tab 0 is ProDriving, which lists category 4 of the Blog2 table.
        RecyclerView posts = list(tab(3, 0, ProDriving.class), R.id.RCquiz1);
        Intent open = click(posts.getChildAt(0));
        assertEquals(ContetntBlogs.class.getName(), open.getComponent().getClassName());
        ContetntBlogs blog = Robolectric.buildActivity(ContetntBlogs.class, open).setup().get();
        assertEquals("post", ((TextView) blog.findViewById(R.id.title)).getText().toString());
        assertEquals("<p style=\"color:#0D47A1\">100% text</p>", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) blog.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data);
        assertEquals(PermiumActivity.class.getName(), click(posts.getChildAt(1)).getComponent().getClassName());
    }

    @Test
    public void eachBlogTabListsItsOwnCategory() {
        String[] titles = {"tips", "fuel", "repair"};
        // Blog3 category per tab: 11 for ImportantTips, 2 for FuelCar and 3 for RepairCar. The
        // Panels tab instead reads category 5 from the Blog2 table.
        int[] categories = {11, 2, 3};
        for (int i = 0; i < 3; i++) {
            Blog3DBModel post = new Blog3DBModel();
            post.setCategories_id(categories[i]);
            post.setTitle(titles[i]);
            DatabaseBlog3Initializer.populateSync(Blogs3Database.getAppDatabase(app), post);
        }
        Blog2DBModel panel = new Blog2DBModel();
        panel.setCategories_id(5);
        panel.setTitle("panel");
        DatabaseBlog2Initializer.populateSync(Blogs2Database.getAppDatabase(app), panel);
        assertEquals("tips", title(list(tab(2, 0, ImportantTips.class), R.id.RCquiz1), 0));
        assertEquals("fuel", title(list(tab(2, 1, FuelCar.class), R.id.RCquiz1), 0));
        assertEquals("repair", title(list(tab(2, 2, RepairCar.class), R.id.RCquiz1), 0));
        assertEquals("panel", title(list(tab(3, 1, Panels.class), R.id.RCquiz1), 0));
    }
}
