/*
 * Static helpers over the quiz database's DAO: they insert one quiz model synchronously or on a
 * background task, clear the table, and read all quizzes or those for a category id. Both insert
 * paths end in populateWithTestData, then addUser, then insertAll, so a change to how a quiz is
 * stored needs to be made only in addUser. The read methods return the DAO's lists directly.
 */
package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import java.util.List;

public class DatabaseQuizInitializer {
    private static final String TAG = DatabaseQuizInitializer.class.getName();


    /**
     * Returns before the insert runs. The quiz is written later on an AsyncTask worker thread,
     * with no completion callback, so a read made right after may not see it.
     */
    public static void populateAsync(@NonNull final QuizesDatabase db, QuizDBModel izDBModel) {
        PopulateDbAsync task = new PopulateDbAsync(db, izDBModel);
        task.execute();
    }

    /**
     * Inserts on the caller's thread and returns only after the DAO call finishes.
     */
    public static void populateSync(@NonNull final QuizesDatabase db, QuizDBModel izDBModel) {
        populateWithTestData(db, izDBModel);
    }

    private static QuizDBModel addUser(final QuizesDatabase db, QuizDBModel izDBModel) {


        db.quizesDoa().insertAll(izDBModel);


        return izDBModel;
    }

    private static QuizDBModel remoove(final QuizesDatabase db, QuizDBModel izDBModel) {


        db.quizesDoa().delete(izDBModel);


        return izDBModel;
    }


    /**
     * Empties the quiz table through the DAO; the returned list is always null.
     */
    public static List<Blog2DBModel> RemooveFreeTests(final QuizesDatabase db) {
        db.quizesDoa().RemooveAll();


        return null;
    }

    public static List<QuizDBModel> getAllQuizList(final QuizesDatabase db) {


        return db.quizesDoa().getAll();
    }


    /**
     * Passes categoryId to the DAO's GetAzmoon query and returns its rows unchanged.
     */
    public static List<QuizDBModel> GetFirstQuiz(final QuizesDatabase db, int categoryId) {


        return db.quizesDoa().GetAzmoon(categoryId);
    }

    /**
     * Forwards categoryId to GetListFromCategory; filtering happens entirely in the DAO query.
     */
    public static List<QuizDBModel> GetFromCategoryList(final QuizesDatabase db, int categoryId) {
        return db.quizesDoa().GetListFromCategory(categoryId);
    }





    private static void populateWithTestData(QuizesDatabase db, QuizDBModel izDBModel) {


        addUser(db, izDBModel);

    }


    /**
     * Captures the database and quiz so doInBackground can insert them off the calling thread.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final QuizesDatabase mDb;

        private final QuizDBModel _quiz;


        PopulateDbAsync(QuizesDatabase db, QuizDBModel quiz) {
            mDb = db;
            _quiz = quiz;

        }

        @Override
        protected Void doInBackground(final Void... params) {

            populateWithTestData(mDb, _quiz);


            return null;
        }

    }
}
