/*
 * Implements StatisticsDoa over a RoomDatabase in the same shape as the quiz table code. The
 * constructor builds reusable insert, delete-by-id and delete-all statements, and the write
 * methods run them inside transactions. Two read methods map cursor rows into StatisticsDB objects
 * by writing their public fields directly.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class StatisticsDoa_Impl implements StatisticsDoa {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStatisticsDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStatisticsDB;

  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public StatisticsDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsDB = new EntityInsertionAdapter<StatisticsDB>(__db) {
      @Override
      public String createQuery() {
        // A duplicate id aborts the insert with an exception; an id of 0 is written as NULL
        // through nullif rather than as 0.
        return "INSERT OR ABORT INTO `StatisticsDB`(`id`,`quizID`,`percent`,`title`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsDB value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.quizID);
        // percent is bound as a double, so fractional values such as 87.5 are stored without
        // rounding.
        stmt.bindDouble(3, value.percent);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
      }
    };
    this.__deletionAdapterOfStatisticsDB = new EntityDeletionOrUpdateAdapter<StatisticsDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StatisticsDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsDB value) {
        // Matching uses id alone; the argument's quizID, percent and title play no part.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StatisticsDB";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(StatisticsDB... statistic) {
    // All statistics passed in one call commit together, or none of them do if any insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatisticsDB.insert(statistic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StatisticsDB statistic) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatisticsDB.handle(statistic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // The statement is acquired outside the transaction and released in finally after the
    // transaction ends, on success and failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemooveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemooveAll.release(_stmt);
    }
  }

  @Override
  public List<StatisticsDB> getAll() {
    final String _sql = "SELECT * FROM StatisticsDB";
    // Zero bind slots, since the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuizID = _cursor.getColumnIndexOrThrow("quizID");
      final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // An empty table gives an empty list.
      final List<StatisticsDB> _result = new ArrayList<StatisticsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsDB _item;
        _item = new StatisticsDB();
        // Fields are assigned directly; a NULL id or quizID becomes 0 through getInt.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.quizID = _cursor.getInt(_cursorIndexOfQuizID);
        // getDouble returns 0.0 for a NULL percent.
        _item.percent = _cursor.getDouble(_cursorIndexOfPercent);
        // A NULL title stays null.
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StatisticsDB> GetContent(int quizID) {
    // LIKE against the bound integer compares text forms, so quizID 4 matches rows with quizID 4
    // but not 14 or 40.
    final String _sql = "SELECT * FROM StatisticsDB where quizID LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indices start at 1.
    _statement.bindLong(_argIndex, quizID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuizID = _cursor.getColumnIndexOrThrow("quizID");
      final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // The mapping below repeats getAll, so a column change must be made in both methods.
      final List<StatisticsDB> _result = new ArrayList<StatisticsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsDB _item;
        _item = new StatisticsDB();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.quizID = _cursor.getInt(_cursorIndexOfQuizID);
        _item.percent = _cursor.getDouble(_cursorIndexOfPercent);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
