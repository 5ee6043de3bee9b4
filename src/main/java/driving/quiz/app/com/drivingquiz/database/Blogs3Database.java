/*
 * Builds one Room database file, "blogs3-database", over Blog3DBModel rows and hands it out
 * through getAppDatabase; freeBlogs3Doa on that instance gives the object that runs its queries.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.Blogs3Doa;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;

/**
 * Holds the Blog3DBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {Blog3DBModel.class}, version = 1, exportSchema = false)
public abstract class Blogs3Database extends RoomDatabase {

    private static Blogs3Database INSTANCE;

    public abstract Blogs3Doa freeBlogs3Doa();

    // Synchronized so two threads cannot each build an instance; the application context keeps
    // this long-lived database from holding an Activity or Service alive.
    public static synchronized Blogs3Database getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), Blogs3Database.class, "blogs3-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
