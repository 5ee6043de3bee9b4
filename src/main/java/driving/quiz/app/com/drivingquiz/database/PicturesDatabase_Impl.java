/*
 * Opens and runs the file behind PicturesDatabase: createOpenHelper hands Room a RoomOpenHelper
 * that lays down the PicturesDBModel table and Room's master table, createInvalidationTracker
 * watches only PicturesDBModel, clearAllTables wipes and compacts that table, and picturesDoa
 * lazily builds a single PicturesDoa_Impl on this database.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import driving.quiz.app.com.drivingquiz.DoaDatabase.PicturesDoa;
import driving.quiz.app.com.drivingquiz.DoaDatabase.PicturesDoa_Impl;

/**
 * Room implementation of PicturesDatabase: creates the PicturesDBModel table, whose columns follow PicturesDoa_Impl, and
 * hands out one DAO.
 */
@SuppressWarnings("unchecked")
public class PicturesDatabase_Impl extends PicturesDatabase {
  private volatile PicturesDoa _picturesDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash given after the delegate must match the one createAllTables writes to
    // room_master_table, because Room checks the two against each other when it opens an existing
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These rows have no serverId or free column: appId is the one NOT NULL field besides id,
        // and title, description and picture may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PicturesDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `picture` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c5c2d2b14eadc21554c623d603a2979b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PicturesDBModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "c5c2d2b14eadc21554c623d603a2979b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to PicturesDBModel reach observers, since it is the one table named here.
    return new InvalidationTracker(this, "PicturesDBModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, even though the builder allows main-thread queries
    // through the DAO.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PicturesDBModel`");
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
  public PicturesDoa picturesDoa() {
    // The fast path returns the DAO without locking; the second check under the lock stops two
    // threads from each creating one.
    if (_picturesDoa != null) {
      return _picturesDoa;
    } else {
      synchronized(this) {
        if(_picturesDoa == null) {
          _picturesDoa = new PicturesDoa_Impl(this);
        }
        return _picturesDoa;
      }
    }
  }
}
