/*
 * Builds one Room database file, "questions-database", over QuestionsDBModel rows and returns it
 * from getAppDatabase; questionsDoa on that instance gives the object that runs its queries.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.QuestionsDoa;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;

/**
 * Holds the QuestionsDBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {QuestionsDBModel.class}, version = 1, exportSchema = false)
public abstract class QuestionsDatabase extends RoomDatabase {

    // Null until the first getAppDatabase call and reused afterwards; AppTest closes it and sets
    // it back to null by reflection between tests.
    private static QuestionsDatabase INSTANCE;

    public abstract QuestionsDoa questionsDoa();

    public static synchronized QuestionsDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), QuestionsDatabase.class, "questions-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
