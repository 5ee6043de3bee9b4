/*
 * Builds one Room database file, "gallery-database", over GalleryDBModel rows and returns it from
 * getAppDatabase; galleryDoa on that instance gives the object that runs its queries.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import driving.quiz.app.com.drivingquiz.DoaDatabase.GalleryDoa;
import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;

/**
 * Holds the GalleryDBModel table. One instance serves the whole app, and the screens query it on the main
 * thread.
 */
@Database(entities = {GalleryDBModel.class}, version = 1, exportSchema = false)
public abstract class GalleryDatabase extends RoomDatabase {

    // Null until the first getAppDatabase call, then reused; AppTest closes the instance and
    // resets this field by reflection so the next call builds a new one.
    private static GalleryDatabase INSTANCE;

    public abstract GalleryDoa galleryDoa();

    public static synchronized GalleryDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), GalleryDatabase.class, "gallery-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
