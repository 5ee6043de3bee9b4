package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.Blogs1Doa;
import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;

/**
 * Holds the Blog1DBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {Blog1DBModel.class}, version = 1, exportSchema = false)
public abstract class Blogs1Database extends RoomDatabase {

    private static Blogs1Database INSTANCE;

    public abstract Blogs1Doa Blogs1Doa();

    public static synchronized Blogs1Database getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), Blogs1Database.class, "blogs1-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
