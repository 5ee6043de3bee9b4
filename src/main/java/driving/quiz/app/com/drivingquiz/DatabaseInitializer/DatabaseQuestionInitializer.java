/*
 * Static helpers over the question database's DAO: they insert one question model, either on the
 * caller's thread or through a background task, list questions for an app id, and clear the table.
 * Both insert paths end in populateWithTestData, which calls addUser, which calls the DAO's
 * insertAll. The async path only wraps that same chain in PopulateDbAsync.
 */
package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.database.QuestionsDatabase;

import java.util.List;

public class DatabaseQuestionInitializer {
    private static final String TAG = DatabaseQuestionInitializer.class.getName();


    /**
     * Returns at once. The insert runs later on an AsyncTask worker thread, and nothing reports
     * when it finishes or fails.
     */
    public static void populateAsync(@NonNull final QuestionsDatabase db, QuestionsDBModel questionsDBModel) {
        PopulateDbAsync task = new PopulateDbAsync(db, questionsDBModel);
        task.execute();
    }

    /**
     * Runs the insert on the caller's thread and blocks until the DAO call completes.
     */
    public static void populateSync(@NonNull final QuestionsDatabase db, QuestionsDBModel questionsDBModel) {
        populateWithTestData(db, questionsDBModel);
    }

    private static QuestionsDBModel addUser(final QuestionsDatabase db, QuestionsDBModel questionsDBModel) {


        db.questionsDoa().insertAll(questionsDBModel);


        return questionsDBModel;
    }


    /**
     * Hands appId to the DAO query and returns its list unchanged.
     */
    public static List<QuestionsDBModel> GetListQuestions(final QuestionsDatabase db, int  appId){
        return db.questionsDoa().GetListQuestions(appId);
    }



    /**
     * Deletes every row the DAO's RemooveAll covers; the returned list is always null.
     */
    public static List<Blog2DBModel> RemooveFreeQuestions(final QuestionsDatabase db){
        db.questionsDoa().RemooveAll();


        return null;
    }



    private static void populateWithTestData(QuestionsDatabase db, QuestionsDBModel questionsDBModel) {


        addUser(db, questionsDBModel);

    }


    /**
     * Holds the database and model until doInBackground passes them to populateWithTestData off
     * the calling thread.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final QuestionsDatabase mDb;

        private final QuestionsDBModel _questionsDBModel;


        PopulateDbAsync(QuestionsDatabase db, QuestionsDBModel questionsDBModel) {
            mDb = db;
            _questionsDBModel = questionsDBModel;

        }

        @Override
        protected Void doInBackground(final Void... params) {

            populateWithTestData(mDb, _questionsDBModel);


            return null;
        }

    }
}
