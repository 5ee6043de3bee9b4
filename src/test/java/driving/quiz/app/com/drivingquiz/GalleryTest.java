/*
 * Seeds two albums and three pictures, then checks the album lists in the Gallery and
 * QuestionGallery tabs. A free album opens Pictures with a showResp extra, and a locked one opens
 * the premium screen. showResp decides whether each picture's meaning shows at once (0) or stays
 * hidden until its cell is tapped (1).
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseGalleryInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabasePicturesInitializer;
import driving.quiz.app.com.drivingquiz.Fragments.Gallery;
import driving.quiz.app.com.drivingquiz.Fragments.QuestionGallery;
import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;
import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;
import driving.quiz.app.com.drivingquiz.database.GalleryDatabase;
import driving.quiz.app.com.drivingquiz.database.PicturesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GalleryTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void albums() {
        // Counts free down from 1 to 0. The first stored album is free with appId 0 and title
        // "album 1"; the second is locked with appId 1 and title "album 0". The tests expect row 0
        // free and row 1 locked.
        for (int free = 1; free >= 0; free--) {
            GalleryDBModel album = new GalleryDBModel();
            album.setAppId(1 - free);
            album.setTitle("album " + free);
            album.setFree(free);
            DatabaseGalleryInitializer.populateSync(GalleryDatabase.getAppDatabase(app), album);
        }
        for (int i = 0; i < 3; i++) {
            PicturesDBModel picture = new PicturesDBModel();
            picture.setTitle("sign " + i);
            picture.setDescription("meaning " + i);
            DatabasePicturesInitializer.populateSync(PicturesDatabase.getAppDatabase(app), picture);
        }
    }

    /**
     * Builds Pictures from the intent an album click produced, so extras such as showResp reach it
     * as the album list set them, and returns its RCPics grid.
     */
    private static RecyclerView pictures(Intent intent) {
        Pictures screen = Robolectric.buildActivity(Pictures.class, intent).setup().get();
        return screen.findViewById(R.id.RCPics);
    }

    @Test
    public void aFreeAlbumOpensItsPicturesWithTheirMeaningsShown() {
        // Tabs 4 and 5 of group 1 hold the two gallery fragments, and both use the RCquiz3 list
        // id.
        RecyclerView albums = tab(1, 4, Gallery.class).findViewById(R.id.RCquiz3);
        assertEquals(PermiumActivity.class.getName(), click(albums.getChildAt(1)).getComponent().getClassName());
        Intent open = click(albums.getChildAt(0));
        assertEquals(0, open.getIntExtra("showResp", -1));
        RecyclerView grid = pictures(open);
        assertEquals(3, grid.getChildCount());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.description).getVisibility());
    }

    @Test
    public void theQuestionGalleryHidesEachMeaningUntilItsPictureIsTapped() {
        RecyclerView albums = tab(1, 5, QuestionGallery.class).findViewById(R.id.RCquiz3);
        Intent open = click(albums.getChildAt(0));
        assertEquals(1, open.getIntExtra("showResp", -1));
        View cell = pictures(open).getChildAt(0);
        assertEquals(View.GONE, cell.findViewById(R.id.description).getVisibility());
        cell.performClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.description).getVisibility());
    }
}
