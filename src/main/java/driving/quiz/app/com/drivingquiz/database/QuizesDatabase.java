package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.QuizesDoa;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;

/**
 * Holds the QuizDBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {QuizDBModel.class}, version = 1, exportSchema = false)
public abstract class QuizesDatabase extends RoomDatabase {

    private static QuizesDatabase INSTANCE;

    public abstract QuizesDoa quizesDoa();

    public static synchronized QuizesDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), QuizesDatabase.class, "quizes-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
