package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.Blogs2Doa;
import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;

/**
 * Holds the Blog2DBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {Blog2DBModel.class}, version = 1, exportSchema = false)
public abstract class Blogs2Database extends RoomDatabase {

    private static Blogs2Database INSTANCE;

    public abstract Blogs2Doa blogsDoa();

    public static synchronized Blogs2Database getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), Blogs2Database.class, "blogs2-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
