/*
 * Opens and runs the file behind QuestionsDatabase: createOpenHelper supplies a RoomOpenHelper
 * that creates the QuestionsDBModel table and Room's master table, createInvalidationTracker
 * limits tracking to that table, clearAllTables empties and compacts it, and questionsDoa lazily
 * makes one QuestionsDoa_Impl on this database.
 */
package driving.quiz.app.com.drivingquiz.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import driving.quiz.app.com.drivingquiz.DoaDatabase.QuestionsDoa;
import driving.quiz.app.com.drivingquiz.DoaDatabase.QuestionsDoa_Impl;

/**
 * Room implementation of QuestionsDatabase: creates the QuestionsDBModel table, whose columns follow QuestionsDoa_Impl, and
 * hands out one DAO.
 */
@SuppressWarnings("unchecked")
public class QuestionsDatabase_Impl extends QuestionsDatabase {
  /**
   * Volatile so the unlocked read in questionsDoa sees a fully built DAO.
   */
  private volatile QuestionsDoa _questionsDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AnswerSelected is a NOT NULL integer, so every stored row has a value for it; question,
        // answer, the four option columns and image may be NULL, and AUTOINCREMENT stops a deleted
        // id from being reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionsDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `AnswerSelected` INTEGER NOT NULL, `image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row 42, replacing any earlier row there.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"71cc7cf7022355a9b3712339be23e5cd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `QuestionsDBModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the opened connection to RoomDatabase and starts change tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "71cc7cf7022355a9b3712339be23e5cd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "QuestionsDBModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful never runs and endTransaction in the finally
      // rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionsDBModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint folds the write-ahead log into the main file before VACUUM shrinks it;
      // VACUUM is skipped inside an outer transaction because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionsDoa questionsDoa() {
    if (_questionsDoa != null) {
      return _questionsDoa;
    } else {
      synchronized(this) {
        if(_questionsDoa == null) {
          _questionsDoa = new QuestionsDoa_Impl(this);
        }
        return _questionsDoa;
      }
    }
  }
}
