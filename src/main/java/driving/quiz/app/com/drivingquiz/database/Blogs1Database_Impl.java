/*
 * Room implementation of Blogs1Database: the open helper creates the Blog1DBModel table and Room's
 * master table on first open, using version 1 to match the @Database annotation. The DAO is
 * created lazily, once per database object, and clearAllTables empties the one table.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import driving.quiz.app.com.drivingquiz.DoaDatabase.Blogs1Doa;
import driving.quiz.app.com.drivingquiz.DoaDatabase.Blogs1Doa_Impl;

/**
 * Room implementation of Blogs1Database: creates the Blog1DBModel table, whose columns follow Blogs1Doa_Impl, and
 * hands out one DAO.
 */
@SuppressWarnings("unchecked")
public class Blogs1Database_Impl extends Blogs1Database {
  private volatile Blogs1Doa _blogs1Doa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, and the trailing identity hash is what RoomOpenHelper
    // compares with the hash stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Int fields become NOT NULL INTEGER columns and strings become nullable TEXT columns;
        // AUTOINCREMENT means SQLite never reuses the key of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Blog1DBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `categories_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `image` TEXT, `free` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7e14b6fd1bd8ed0e876f5b45c74a292e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Blog1DBModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database and starts change tracking before any query runs through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "7e14b6fd1bd8ed0e876f5b45c74a292e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Blog1DBModel is tracked, so observers hear about changes to that table alone.
    return new InvalidationTracker(this, "Blog1DBModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Blog1DBModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Blogs1Doa Blogs1Doa() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_blogs1Doa != null) {
      return _blogs1Doa;
    } else {
      synchronized(this) {
        if(_blogs1Doa == null) {
          _blogs1Doa = new Blogs1Doa_Impl(this);
        }
        return _blogs1Doa;
      }
    }
  }
}
