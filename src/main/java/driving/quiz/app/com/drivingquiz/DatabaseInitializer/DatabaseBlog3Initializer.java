package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;

import java.util.List;

/**
 * Static methods used to fill and query the database.
 */
public class DatabaseBlog3Initializer {
    private static final String TAG = "driving.quiz.app.com.drivingquiz.DatabaseInitializer." + DatabaseBlog3Initializer.class.getSimpleName();

    /**
     * Insert the given data into the database on a background thread.
     *
     * @param db              The database to be initialized.
     * @param preDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateAsync(@NonNull final Blogs3Database db, Blog3DBModel preDBModel) {
        // execute() returns before the insert happens, so a read made straight after may not find
        // the row. A new task is built each call since an AsyncTask executes only once.
        new PopulateDbAsync(db, preDBModel).execute();
    }

    /**
     * Insert the given data into the database on the same thread.
     *
     * @param db                The database to be initialized.
     * @param simbleDBModel data for db.
     */
    @SuppressWarnings("unused")
    public static void populateSync(@NonNull final Blogs3Database db, Blog3DBModel simbleDBModel) {
        // Performs the insert on the calling thread and returns when it has finished.
        populateWithTestData(db, simbleDBModel);
    }

    /**
     * Returns the same model instance it inserted.
     */
    private static Blog3DBModel addUser(final Blogs3Database db, Blog3DBModel allSimpleGet) {
        db.freeBlogs3Doa().insertAll(allSimpleGet);

        return allSimpleGet;
    }

    private static Blog3DBModel remoove(final Blogs3Database db, Blog3DBModel allSimpleGet) {
        db.freeBlogs3Doa().delete(allSimpleGet);

        return allSimpleGet;
    }

    public static List<Blog3DBModel> getAllBlogList(final Blogs3Database db) {
        return db.freeBlogs3Doa().getAll();
    }

    /**
     * blog_id is passed to GetContent unchanged.
     */
    public static List<Blog3DBModel> GetFirstBlog(final Blogs3Database db, int blog_id) {
        return db.freeBlogs3Doa().GetContent(blog_id);
    }

    public static List<Blog3DBModel> GetFromCategoryList(final Blogs3Database db, int cat_id) {
        return db.freeBlogs3Doa().GetListFromCategory(cat_id);
    }

    /**
     * Deletes through RemooveAll. Always returns null regardless of the declared list type.
     */
    public static List<Blog2DBModel> RemooveFreeBlogs3(final Blogs3Database db) {
        db.freeBlogs3Doa().RemooveAll();
        return null;
    }

    private static void populateWithTestData(Blogs3Database db, Blog3DBModel simOperatorDBModel) {
        addUser(db, simOperatorDBModel);
    }

    /**
     * Keeps the database and one model so the insert runs on a background thread; one insert per
     * instance.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final Blogs3Database mDb;
        private final Blog3DBModel _blog;

        PopulateDbAsync(Blogs3Database db, Blog3DBModel blog) {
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
