package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;
import driving.quiz.app.com.drivingquiz.database.GalleryDatabase;

import java.util.List;

/**
 * Static methods used to fill and query the database.
 */
public class DatabaseGalleryInitializer {
    private static final String TAG = "driving.quiz.app.com.drivingquiz.DatabaseInitializer." + DatabaseGalleryInitializer.class.getSimpleName();

    /**
     * Insert the given data into the database on a background thread.
     *
     * @param db              The database to be initialized.
     * @param preDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateAsync(@NonNull final GalleryDatabase db, GalleryDBModel preDBModel) {
        // The call returns before the row is written, so reading immediately may not see it. A
        // fresh task is needed each time because an AsyncTask runs once.
        new PopulateDbAsync(db, preDBModel).execute();
    }

    /**
     * Insert the given data into the database on the same thread.
     *
     * @param db                The database to be initialized.
     * @param simbleDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateSync(@NonNull final GalleryDatabase db, GalleryDBModel simbleDBModel) {
        // Writes the row on the caller's thread and returns after the write.
        populateWithTestData(db, simbleDBModel);
    }

    /**
     * Returns the model it was given.
     */
    private static GalleryDBModel addUser(final GalleryDatabase db, GalleryDBModel simpleGalleryDB) {
        db.galleryDoa().insertAll(simpleGalleryDB);

        return simpleGalleryDB;
    }

    private static GalleryDBModel remoove(final GalleryDatabase db, GalleryDBModel galleryDBModel) {
        db.galleryDoa().delete(galleryDBModel);

        return galleryDBModel;
    }

    /**
     * Deletes through RemooveAll. Always returns null regardless of the declared type.
     */
    public static List<Blog2DBModel> RemooveFreeGallery(final GalleryDatabase db) {
        db.galleryDoa().RemooveAll();
        return null;
    }

    public static List<GalleryDBModel> getAllGallery(final GalleryDatabase db) {
        return db.galleryDoa().getAll();
    }

    /**
     * Returns the full list, the same as getAllGallery; nothing is limited to one entry.
     */
    public static List<GalleryDBModel> GetFirstGallery(final GalleryDatabase db) {
        return db.galleryDoa().getAll();
    }

    private static void populateWithTestData(GalleryDatabase db, GalleryDBModel galleryDBModel) {
        addUser(db, galleryDBModel);
    }


    /**
     * Holds the database and one gallery model for a single background insert.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final GalleryDatabase mDb;
        private final GalleryDBModel _gallery;

        PopulateDbAsync(GalleryDatabase db, GalleryDBModel galleryDBModel) {
            mDb = db;
            _gallery = galleryDBModel;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            populateWithTestData(mDb, _gallery);
            return null;
        }
    }
}
