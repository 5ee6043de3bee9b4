/*
 * Builds one Room database file, "statistics-database", over StatisticsDB rows and returns it from
 * getAppDatabase; statisticsDoa on that instance gives the object that runs its queries.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.StatisticsDoa;
import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;

/**
 * Holds the StatisticsDB table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {StatisticsDB.class}, version = 1, exportSchema = false)
public abstract class StatisiticsDatabase extends RoomDatabase {

    private static StatisiticsDatabase INSTANCE;

    public abstract StatisticsDoa statisticsDoa();

    // Synchronized so concurrent first calls cannot build two instances; the application context
    // keeps the shared database from holding an Activity alive.
    public static synchronized StatisiticsDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), StatisiticsDatabase.class, "statistics-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
