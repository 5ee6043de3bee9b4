/*
 * Opens and runs the file behind GalleryDatabase: a RoomOpenHelper built in createOpenHelper
 * creates the GalleryDBModel table and Room's master table on a new file,
 * createInvalidationTracker limits change tracking to GalleryDBModel, and galleryDoa lazily builds
 * one GalleryDoa_Impl on this database.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import driving.quiz.app.com.drivingquiz.DoaDatabase.GalleryDoa;
import driving.quiz.app.com.drivingquiz.DoaDatabase.GalleryDoa_Impl;

/**
 * Room implementation of GalleryDatabase: creates the GalleryDBModel table, whose columns follow GalleryDoa_Impl, and
 * hands out one DAO.
 */
@SuppressWarnings("unchecked")
public class GalleryDatabase_Impl extends GalleryDatabase {
  /**
   * Volatile pairs with the lock in galleryDoa so the unlocked read never sees a half-built DAO.
   */
  private volatile GalleryDoa _galleryDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // images_count and free are NOT NULL integers while title and cover may be NULL;
        // AUTOINCREMENT keeps SQLite from giving a deleted row's id to a new row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `title` TEXT, `images_count` INTEGER NOT NULL, `cover` TEXT, `free` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps one identity row however many times this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"32a66478352a8414c2b9f69e765688e4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table; room_master_table stays and is overwritten by the next
        // create.
        _db.execSQL("DROP TABLE IF EXISTS `GalleryDBModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the opened connection to RoomDatabase and sets up change tracking on that same
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "32a66478352a8414c2b9f69e765688e4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // configuration.name is the name given in GalleryDatabase.getAppDatabase, so the helper opens
    // the "gallery-database" file.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "GalleryDBModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GalleryDBModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GalleryDoa galleryDoa() {
    if (_galleryDoa != null) {
      return _galleryDoa;
    } else {
      synchronized(this) {
        if(_galleryDoa == null) {
          _galleryDoa = new GalleryDoa_Impl(this);
        }
        return _galleryDoa;
      }
    }
  }
}
