/*
 * Implements QuizesDoa on top of a RoomDatabase by pairing each interface method with bound SQL.
 * The constructor builds three reusable statements over the same database: an insert adapter, a
 * delete-by-id adapter and a delete-all statement. The write methods wrap these in a transaction
 * that commits only when no exception escapes. The three read methods each acquire a pooled query,
 * bind an argument if there is one, and walk the cursor row by row into new QuizDBModel objects.
 * They close the cursor and release the query in finally, whether the read succeeds or throws.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class QuizesDoa_Impl implements QuizesDoa {
  /**
   * Database that every statement and query in this class runs against; it also supplies the
   * transactions the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insertAll, executed once per entity passed in.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuizDBModel;

  /**
   * Deletes by primary key only; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuizDBModel;

  /**
   * Holds the compiled DELETE-all statement so repeated RemooveAll calls reuse it; each use must
   * acquire it first and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public QuizesDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizDBModel = new EntityInsertionAdapter<QuizDBModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate id, throw and cancel
        // the statement; nullif(?, 0) writes an entity whose id is 0 with a NULL id instead of the
        // value 0.
        return "INSERT OR ABORT INTO `QuizDBModel`(`id`,`appId`,`serverId`,`categories_id`,`title`,`response_time`,`questions_count`,`image`,`free`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizDBModel value) {
        // Placeholder order must match the column list in createQuery, with 1 as id, 2 as appId
        // and on through 9 as free; reordering either side stores values in the wrong columns
        // without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getServerId());
        stmt.bindLong(4, value.getCategories_id());
        // The two string fields may be null, so they get an explicit bindNull; the int fields are
        // bound directly and are never NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getResponse_time());
        stmt.bindLong(7, value.getQuestions_count());
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        stmt.bindLong(9, value.getFree());
      }
    };
    this.__deletionAdapterOfQuizDBModel = new EntityDeletionOrUpdateAdapter<QuizDBModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QuizDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizDBModel value) {
        // Only the id is bound, so a QuizDBModel whose id is 0 or absent from the table deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QuizDBModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(QuizDBModel... quizDBModel) {
    // Opening the transaction first makes the whole varargs batch atomic: if the third of five
    // inserts aborts, the exception skips setTransactionSuccessful and endTransaction rolls back
    // the first two as well.
    __db.beginTransaction();
    try {
      // An empty array inserts nothing, and the empty transaction still commits.
      __insertionAdapterOfQuizDBModel.insert(quizDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(QuizDBModel quizDBModel) {
    __db.beginTransaction();
    try {
      // Runs the bound DELETE; the row count it returns is discarded, so deleting a missing row
      // fails silently.
      __deletionAdapterOfQuizDBModel.handle(quizDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // The statement is taken before the transaction starts and handed back only after it ends, so
    // it is released on both success and failure.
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
  public List<QuizDBModel> getAll() {
    final String _sql = "SELECT * FROM QuizDBModel";
    // The query takes no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at once and the whole result is copied into a list before returning, so
    // callers never hold an open cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfResponseTime = _cursor.getColumnIndexOrThrow("response_time");
      final int _cursorIndexOfQuestionsCount = _cursor.getColumnIndexOrThrow("questions_count");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // The list is sized from the row count up front; an empty table yields an empty list, not
      // null.
      final List<QuizDBModel> _result = new ArrayList<QuizDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizDBModel _item;
        _item = new QuizDBModel();
        final int _tmpId;
        // getInt returns 0 for a NULL column value, so numeric fields never come back null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpCategories_id;
        _tmpCategories_id = _cursor.getInt(_cursorIndexOfCategoriesId);
        _item.setCategories_id(_tmpCategories_id);
        final String _tmpTitle;
        // getString keeps NULL as a Java null, matching the bindNull used on insert.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpResponse_time;
        _tmpResponse_time = _cursor.getInt(_cursorIndexOfResponseTime);
        _item.setResponse_time(_tmpResponse_time);
        final int _tmpQuestions_count;
        _tmpQuestions_count = _cursor.getInt(_cursorIndexOfQuestionsCount);
        _item.setQuestions_count(_tmpQuestions_count);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfFree);
        _item.setFree(_tmpFree);
        _result.add(_item);
      }
      // Each row gets its own new QuizDBModel, so changing a returned item does not touch the
      // stored row.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when a column lookup or mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizDBModel> GetAzmoon(int appId) {
    // The argument is bound as an integer and LIKE compares text forms; with no wildcard, appId 7
    // matches 7 but not 17 or 70.
    final String _sql = "SELECT * FROM QuizDBModel where appId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices start at 1, which is SQLite's first placeholder.
    _statement.bindLong(_argIndex, appId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfResponseTime = _cursor.getColumnIndexOrThrow("response_time");
      final int _cursorIndexOfQuestionsCount = _cursor.getColumnIndexOrThrow("questions_count");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // Row mapping from here on is the same as in getAll; a column change must be made in all
      // three read methods.
      final List<QuizDBModel> _result = new ArrayList<QuizDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizDBModel _item;
        _item = new QuizDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpCategories_id;
        _tmpCategories_id = _cursor.getInt(_cursorIndexOfCategoriesId);
        _item.setCategories_id(_tmpCategories_id);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpResponse_time;
        _tmpResponse_time = _cursor.getInt(_cursorIndexOfResponseTime);
        _item.setResponse_time(_tmpResponse_time);
        final int _tmpQuestions_count;
        _tmpQuestions_count = _cursor.getInt(_cursorIndexOfQuestionsCount);
        _item.setQuestions_count(_tmpQuestions_count);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfFree);
        _item.setFree(_tmpFree);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizDBModel> GetListFromCategory(int categories_id) {
    // Filters like GetAzmoon, but on categories_id; categories_id 3 returns only rows whose
    // categories_id is 3.
    final String _sql = "SELECT * FROM QuizDBModel where categories_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categories_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfResponseTime = _cursor.getColumnIndexOrThrow("response_time");
      final int _cursorIndexOfQuestionsCount = _cursor.getColumnIndexOrThrow("questions_count");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      final List<QuizDBModel> _result = new ArrayList<QuizDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizDBModel _item;
        _item = new QuizDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpCategories_id;
        _tmpCategories_id = _cursor.getInt(_cursorIndexOfCategoriesId);
        _item.setCategories_id(_tmpCategories_id);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpResponse_time;
        _tmpResponse_time = _cursor.getInt(_cursorIndexOfResponseTime);
        _item.setResponse_time(_tmpResponse_time);
        final int _tmpQuestions_count;
        _tmpQuestions_count = _cursor.getInt(_cursorIndexOfQuestionsCount);
        _item.setQuestions_count(_tmpQuestions_count);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfFree);
        _item.setFree(_tmpFree);
        _result.add(_item);
      }
      // Returns an empty list when no quiz has that category.
      return _result;
    } finally {
      _cursor.close();
      // Release returns the query object to the shared pool, so it must not be used after this
      // line.
      _statement.release();
    }
  }
}
