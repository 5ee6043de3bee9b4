/*
 * Builds one Room database file, "pictures-database", over PicturesDBModel rows and returns it
 * from getAppDatabase; picturesDoa on that instance gives the object that runs its queries.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.PicturesDoa;
import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;

/**
 * Holds the PicturesDBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {PicturesDBModel.class}, version = 1, exportSchema = false)
public abstract class PicturesDatabase extends RoomDatabase {

    private static PicturesDatabase INSTANCE;

    public abstract PicturesDoa picturesDoa();

    // The lock on the class keeps two threads from each building an instance, and passing the
    // application context stops the shared database from pinning an Activity.
    public static synchronized PicturesDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), PicturesDatabase.class, "pictures-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
