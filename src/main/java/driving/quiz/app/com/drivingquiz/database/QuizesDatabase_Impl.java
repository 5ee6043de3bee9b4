/*
 * Opens and runs the file behind QuizesDatabase: createOpenHelper gives Room a RoomOpenHelper
 * whose delegate creates the QuizDBModel table and Room's master table, createInvalidationTracker
 * watches only QuizDBModel, clearAllTables empties and compacts it, and quizesDoa lazily builds a
 * single QuizesDoa_Impl on this database.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import driving.quiz.app.com.drivingquiz.DoaDatabase.QuizesDoa;
import driving.quiz.app.com.drivingquiz.DoaDatabase.QuizesDoa_Impl;

/**
 * Room implementation of QuizesDatabase: creates the QuizDBModel table, whose columns follow QuizesDoa_Impl, and
 * hands out one DAO.
 */
@SuppressWarnings("unchecked")
public class QuizesDatabase_Impl extends QuizesDatabase {
  /**
   * Volatile so the unlocked first read in quizesDoa never sees a half-built DAO.
   */
  private volatile QuizesDoa _quizesDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // serverId, categories_id, response_time, questions_count and free are all NOT NULL
        // integers; only title and image may be NULL, and AUTOINCREMENT keeps a deleted row's id
        // from returning.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `categories_id` INTEGER NOT NULL, `title` TEXT, `response_time` INTEGER NOT NULL, `questions_count` INTEGER NOT NULL, `image` TEXT, `free` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"68b002d17404a02a81a8452b43e7ade7\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only QuizDBModel; room_master_table stays and the next create overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `QuizDBModel`");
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
    }, "68b002d17404a02a81a8452b43e7ade7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // configuration.name is the file name from QuizesDatabase.getAppDatabase, "quizes-database".
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "QuizDBModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so endTransaction in the finally can roll it back if
      // execSQL throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuizDBModel`");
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
  public QuizesDoa quizesDoa() {
    // Once built, the DAO is returned without locking; the check repeated under the lock keeps two
    // racing threads from each creating one.
    if (_quizesDoa != null) {
      return _quizesDoa;
    } else {
      synchronized(this) {
        if(_quizesDoa == null) {
          _quizesDoa = new QuizesDoa_Impl(this);
        }
        return _quizesDoa;
      }
    }
  }
}
