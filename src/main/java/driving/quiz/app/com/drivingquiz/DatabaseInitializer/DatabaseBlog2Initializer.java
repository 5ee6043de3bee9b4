package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.database.Blogs2Database;

import java.util.List;

/**
 * Static methods used to fill and query the database.
 */
public class DatabaseBlog2Initializer {
    private static final String TAG = "driving.quiz.app.com.drivingquiz.DatabaseInitializer." + DatabaseBlog2Initializer.class.getSimpleName();

    /**
     * Insert the given data into the database on a background thread.
     *
     * @param db              The database to be initialized.
     * @param preDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateAsync(@NonNull final Blogs2Database db, Blog2DBModel preDBModel) {
        // execute() returns before the insert runs, so an immediate read may miss the new row.
        // Each call builds a fresh task because an AsyncTask can only run once.
        new PopulateDbAsync(db, preDBModel).execute();
    }

    /**
     * Insert the given data into the database on the same thread.
     *
     * @param db                The database to be initialized.
     * @param simbleDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateSync(@NonNull final Blogs2Database db, Blog2DBModel simbleDBModel) {
        // Inserts on the caller's thread and returns after the insert completes.
        populateWithTestData(db, simbleDBModel);
    }

    /**
     * Returns its argument unchanged after inserting it.
     */
    private static Blog2DBModel addUser(final Blogs2Database db, Blog2DBModel allSimpleGet) {
        db.blogsDoa().insertAll(allSimpleGet);

        return allSimpleGet;
    }

    private static Blog2DBModel remoove(final Blogs2Database db, Blog2DBModel allSimpleGet) {
        db.blogsDoa().delete(allSimpleGet);

        return allSimpleGet;
    }

    public static List<Blog2DBModel> getAllBlogList(final Blogs2Database db) {
        return db.blogsDoa().getAll();
    }

    /**
     * Deletes through RemooveAll. Always returns null; callers get no list back.
     */
    public static List<Blog2DBModel> RemooveFreeBlogs2(final Blogs2Database db) {
        db.blogsDoa().RemooveAll();
        return null;
    }
    /**
     * blog_id is handed to GetContent as is.
     */
    public static List<Blog2DBModel> GetFirstBlog(final Blogs2Database db, int blog_id) {
        return db.blogsDoa().GetContent(blog_id);
    }

    public static List<Blog2DBModel> GetFromCategoryList(final Blogs2Database db, int cat_id) {
        return db.blogsDoa().GetListFromCategory(cat_id);
    }

    private static void populateWithTestData(Blogs2Database db, Blog2DBModel simOperatorDBModel) {
        addUser(db, simOperatorDBModel);
    }


    /**
     * Holds the database and one model for a single background insert.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final Blogs2Database mDb;
        private final Blog2DBModel _blog;

        PopulateDbAsync(Blogs2Database db, Blog2DBModel blog) {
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
