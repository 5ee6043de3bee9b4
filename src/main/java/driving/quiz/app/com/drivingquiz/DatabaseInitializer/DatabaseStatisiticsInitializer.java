/*
 * Static helpers over the statistics database's DAO: they store one StatisticsDB record
 * synchronously or through a background task, clear the table, and read all records or those for
 * an id. An insert flows from populateSync or PopulateDbAsync to populateWithTestData, then
 * addUser, then the DAO's insertAll. Reads hand back the DAO's lists without change.
 */
package driving.quiz.app.com.drivingquiz.DatabaseInitializer;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;
import driving.quiz.app.com.drivingquiz.database.StatisiticsDatabase;

import java.util.List;

public class DatabaseStatisiticsInitializer {
    private static final String TAG = DatabaseStatisiticsInitializer.class.getName();


    /**
     * Returns immediately. The record is written later on an AsyncTask worker thread, so a read
     * made right after this call may not see it yet.
     */
    public static void populateAsync(@NonNull final StatisiticsDatabase db, StatisticsDB statisiticsDBModel) {
        PopulateDbAsync task = new PopulateDbAsync(db, statisiticsDBModel);
        task.execute();
    }

    /**
     * Inserts on the caller's thread and returns only after the DAO call finishes.
     */
    public static void populateSync(@NonNull final StatisiticsDatabase db, StatisticsDB statisiticsDBModel) {
        populateWithTestData(db, statisiticsDBModel);
    }

    private static StatisticsDB addUser(final StatisiticsDatabase db, StatisticsDB statisiticsDBModel) {


        db.statisticsDoa().insertAll(statisiticsDBModel);


        return statisiticsDBModel;
    }

    private static StatisticsDB remoove(final StatisiticsDatabase db, StatisticsDB statisiticsDBModel) {


        db.statisticsDoa().delete(statisiticsDBModel);


        return statisiticsDBModel;
    }


    /**
     * Deletes every statistics row through the DAO; the returned list is always null.
     */
    public static List<StatisticsDB> RemooveFreeTests(final StatisiticsDatabase db) {
        db.statisticsDoa().RemooveAll();


        return null;
    }

    public static List<StatisticsDB> getAllQuizList(final StatisiticsDatabase db) {


        return db.statisticsDoa().getAll();
    }


    /**
     * Forwards categoryId to the DAO's GetContent query and returns its rows.
     */
    public static List<StatisticsDB> GetStatisitics(final StatisiticsDatabase db, int categoryId) {


        return db.statisticsDoa().GetContent(categoryId);
    }





    private static void populateWithTestData(StatisiticsDatabase db, StatisticsDB statisiticsDBModel) {


        addUser(db, statisiticsDBModel);

    }


    /**
     * Keeps the database and record for doInBackground, which performs the insert off the calling
     * thread.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final StatisiticsDatabase mDb;

        private final StatisticsDB _statics;


        PopulateDbAsync(StatisiticsDatabase db, StatisticsDB statisticsDB) {
            mDb = db;
            _statics = statisticsDB;

        }

        @Override
        protected Void doInBackground(final Void... params) {

            populateWithTestData(mDb, _statics);


            return null;
        }

    }
}
