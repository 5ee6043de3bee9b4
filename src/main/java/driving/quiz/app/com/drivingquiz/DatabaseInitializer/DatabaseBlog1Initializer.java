package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;
import driving.quiz.app.com.drivingquiz.database.Blogs1Database;

import java.util.List;

/**
 * Static methods used to fill and query the database.
 */
public class DatabaseBlog1Initializer {
    private static final String TAG = "driving.quiz.app.com.drivingquiz.DatabaseInitializer." + DatabaseBlog1Initializer.class.getSimpleName();

    /**
     * Insert the given data into the database on a background thread.
     *
     * @param db              The database to be initialized.
     * @param preDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateAsync(@NonNull final Blogs1Database db, Blog1DBModel preDBModel) {
        // execute() returns at once and the insert runs later on a background thread, so a read
        // made right after may not see the row. A new task is made per call because an AsyncTask
        // runs only once.
        new PopulateDbAsync(db, preDBModel).execute();
    }

    /**
     * Insert the given data into the database on the same thread.
     *
     * @param db                The database to be initialized.
     * @param simbleDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateSync(@NonNull final Blogs1Database db, Blog1DBModel simbleDBModel) {
        // Inserts on the caller's thread and returns only after the insert is done.
        populateWithTestData(db, simbleDBModel);
    }

    /**
     * Returns the same object that was passed in.
     */
    private static Blog1DBModel addUser(final Blogs1Database db, Blog1DBModel allSimpleGet) {
        db.Blogs1Doa().insertAll(allSimpleGet);

        return allSimpleGet;
    }

    private static Blog1DBModel remoove(final Blogs1Database db, Blog1DBModel allSimpleGet) {
        db.Blogs1Doa().delete(allSimpleGet);

        return allSimpleGet;
    }

    public static List<Blog1DBModel> getAllBlogList(final Blogs1Database db) {
        return db.Blogs1Doa().getAll();
    }

    /**
     * Deletes through RemooveAll. Always returns null, so the result carries no data.
     */
    public static List<Blog1DBModel> RemooveFreeBlogs1(final Blogs1Database db) {
        db.Blogs1Doa().RemooveAll();
        return null;
    }

    /**
     * Passes blog_id to GetContent unchanged.
     */
    public static List<Blog1DBModel> GetFirstBlog(final Blogs1Database db, int blog_id) {
        return db.Blogs1Doa().GetContent(blog_id);
    }

    public static List<Blog1DBModel> GetFromCategoryList(final Blogs1Database db, int cat_id) {
        return db.Blogs1Doa().GetListFromCategory(cat_id);
    }


    private static void populateWithTestData(Blogs1Database db, Blog1DBModel simOperatorDBModel) {
        addUser(db, simOperatorDBModel);
    }

    /**
     * Carries the database and one model to the background thread; each instance performs a single
     * insert.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final Blogs1Database mDb;
        private final Blog1DBModel _blog;

        PopulateDbAsync(Blogs1Database db, Blog1DBModel blog) {
            mDb = db;
            _blog = blog;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            populateWithTestData(mDb, _blog);
            return null;
        }
    }
}
