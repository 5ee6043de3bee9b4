/*
 * Opens and runs the file behind StatisiticsDatabase: createOpenHelper gives Room a RoomOpenHelper
 * that creates the StatisticsDB table and Room's master table, createInvalidationTracker tracks
 * only StatisticsDB, clearAllTables empties and compacts it, and statisticsDoa lazily makes one
 * StatisticsDoa_Impl on this database.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import driving.quiz.app.com.drivingquiz.DoaDatabase.StatisticsDoa;
import driving.quiz.app.com.drivingquiz.DoaDatabase.StatisticsDoa_Impl;

/**
 * Room implementation of StatisiticsDatabase: creates the StatisticsDB table, whose columns follow StatisticsDoa_Impl, and
 * hands out one DAO.
 */
@SuppressWarnings("unchecked")
public class StatisiticsDatabase_Impl extends StatisiticsDatabase {
  private volatile StatisticsDoa _statisticsDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1, and the hash after the delegate must equal the one stored
    // below, since Room compares the two on opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // percent is a NOT NULL REAL, so it keeps fractional values such as 72.5; quizID is a NOT
        // NULL integer and title is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatisticsDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizID` INTEGER NOT NULL, `percent` REAL NOT NULL, `title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4325f031b75c5772d18bbf6fd0095eb8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StatisticsDB`");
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
    }, "4325f031b75c5772d18bbf6fd0095eb8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers hear only of writes to StatisticsDB.
    return new InvalidationTracker(this, "StatisticsDB");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread even though the builder allows main-thread queries through the
    // DAO.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StatisticsDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the main file first; VACUUM then compacts it
      // unless an outer transaction is open, where SQLite would reject it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StatisticsDoa statisticsDoa() {
    if (_statisticsDoa != null) {
      return _statisticsDoa;
    } else {
      synchronized(this) {
        if(_statisticsDoa == null) {
          _statisticsDoa = new StatisticsDoa_Impl(this);
        }
        return _statisticsDoa;
      }
    }
  }
}
