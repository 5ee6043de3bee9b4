package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;
import driving.quiz.app.com.drivingquiz.database.PicturesDatabase;

import java.util.List;

/**
 * Static methods used to fill and query the database.
 */
public class DatabasePicturesInitializer {
    private static final String TAG = "driving.quiz.app.com.drivingquiz.DatabaseInitializer." + DatabasePicturesInitializer.class.getSimpleName();

    /**
     * Insert the given data into the database on a background thread.
     *
     * @param db              The database to be initialized.
     * @param preDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateAsync(@NonNull final PicturesDatabase db, PicturesDBModel preDBModel) {
        // The insert happens after this returns, so a read right after may miss it. A new task is
        // created per call because an AsyncTask runs only once.
        new PopulateDbAsync(db, preDBModel).execute();
    }

    /**
     * Insert the given data into the database on the same thread.
     *
     * @param db                The database to be initialized.
     * @param simbleDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateSync(@NonNull final PicturesDatabase db, PicturesDBModel simbleDBModel) {
        // Inserts on the caller's thread and returns once done.
        populateWithTestData(db, simbleDBModel);
    }

    /**
     * Returns the same model that was inserted.
     */
    private static PicturesDBModel addUser(final PicturesDatabase db, PicturesDBModel picturesDBModel) {
        db.picturesDoa().insertAll(picturesDBModel);

        return picturesDBModel;
    }

    public static List<PicturesDBModel> GetListPictures(final PicturesDatabase db, int gallery_id) {
        // Only pictures matching gallery_id are returned.
        return db.picturesDoa().GetListPictures(gallery_id);
    }

    /**
     * Deletes through RemooveAll. Always returns null.
     */
    public static List<Blog2DBModel> RemooveFreePictures(final PicturesDatabase db) {
        db.picturesDoa().RemooveAll();
        return null;
    }

    private static void populateWithTestData(PicturesDatabase db, PicturesDBModel picturesDBModel) {
        addUser(db, picturesDBModel);
    }


    /**
     * Carries the database and one picture model for one background insert.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final PicturesDatabase mDb;
        private final PicturesDBModel _picturesDBModel;

        PopulateDbAsync(PicturesDatabase db, PicturesDBModel picturesDBModel) {
            mDb = db;
            _picturesDBModel = picturesDBModel;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            populateWithTestData(mDb, _picturesDBModel);
            return null;
        }
    }
}
