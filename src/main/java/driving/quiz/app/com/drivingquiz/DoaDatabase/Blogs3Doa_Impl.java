/*
 * Carries out the Blogs3Doa contract for Blog3DBModel rows on a RoomDatabase, in the same shape as
 * Blogs2Doa_Impl. The constructor prepares an insert adapter, a delete-by-id adapter and a
 * reusable clear-table statement, all tied to the database passed in. insertAll, delete and
 * RemooveAll wrap these in a transaction that commits only when no exception escapes. The three
 * readers borrow a pooled query, bind at most one integer, copy cursor rows into new Blog3DBModel
 * objects, and close the cursor and release the query in a finally block.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class Blogs3Doa_Impl implements Blogs3Doa {
  /**
   * Every method and adapter uses this database, so a transaction begun here also covers the
   * adapter statements.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the INSERT statement and copies each Blog3DBModel into it; only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlog3DBModel;

  /**
   * Prepares the delete-by-id statement that delete runs.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBlog3DBModel;

  /**
   * Reused across RemooveAll calls; every acquire is matched by a release in that method.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public Blogs3Doa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlog3DBModel = new EntityInsertionAdapter<Blog3DBModel>(__db) {
      @Override
      public String createQuery() {
        // For example, a new Blog3DBModel with id 0 is bound through nullif as NULL and inserted
        // with no explicit key, while one with id 7 is inserted with key 7. OR ABORT throws on a
        // constraint clash.
        return "INSERT OR ABORT INTO `Blog3DBModel`(`id`,`appId`,`serverId`,`categories_id`,`title`,`content`,`image`,`free`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Blog3DBModel value) {
        // Positions 1 to 8 line up with the column list in the query; changes to either one must
        // keep them in step.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getServerId());
        stmt.bindLong(4, value.getCategories_id());
        // Null title, content or image values are stored as SQL NULL through bindNull rather than
        // passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        stmt.bindLong(8, value.getFree());
      }
    };
    this.__deletionAdapterOfBlog3DBModel = new EntityDeletionOrUpdateAdapter<Blog3DBModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the rest of the model is not checked.
        return "DELETE FROM `Blog3DBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Blog3DBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole Blog3DBModel table.
        final String _query = "DELETE FROM Blog3DBModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(Blog3DBModel... blog2DBModel) {
    // If the third of five models fails, the exception skips setTransactionSuccessful, and
    // endTransaction also rolls back the first two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlog3DBModel.insert(blog2DBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Blog3DBModel blog2DBModel) {
    __db.beginTransaction();
    try {
      // A model whose id has no row leaves the table unchanged and still commits; the deleted-row
      // count from handle is dropped.
      __deletionAdapterOfBlog3DBModel.handle(blog2DBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // The statement is acquired outside the try block and released after endTransaction, so it
    // goes back for reuse even on failure.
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
  public List<Blog3DBModel> getAll() {
    final String _sql = "SELECT * FROM Blog3DBModel";
    // A pooled query object with zero arguments; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is found by name once; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // Presized from the cursor count; with no rows the loop is skipped and an empty list comes
      // back.
      final List<Blog3DBModel> _result = new ArrayList<Blog3DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog3DBModel _item;
        _item = new Blog3DBModel();
        // A NULL integer column reads as 0 here, while the text columns below keep NULL as null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCategories_id(_cursor.getInt(_cursorIndexOfCategoriesId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setFree(_cursor.getInt(_cursorIndexOfFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not mapping threw, closing the cursor and returning the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Blog3DBModel> GetContent(int appId) {
    // GetContent(4) binds 4 and compares it with appId through LIKE; with no wildcard the text
    // forms must match, so rows with appId 4 come back and 14 or 40 do not.
    final String _sql = "SELECT * FROM Blog3DBModel where appId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      final List<Blog3DBModel> _result = new ArrayList<Blog3DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog3DBModel _item;
        _item = new Blog3DBModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCategories_id(_cursor.getInt(_cursorIndexOfCategoriesId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setFree(_cursor.getInt(_cursorIndexOfFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Blog3DBModel> GetListFromCategory(int categories_id) {
    // Binds categories_id at position 1 and matches it against the column by its text form, so 2
    // finds category 2 but not 12.
    final String _sql = "SELECT * FROM Blog3DBModel where categories_id LIKE ?";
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
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // Rows are mapped as in getAll; an unknown category gives an empty list.
      final List<Blog3DBModel> _result = new ArrayList<Blog3DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog3DBModel _item;
        _item = new Blog3DBModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCategories_id(_cursor.getInt(_cursorIndexOfCategoriesId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setFree(_cursor.getInt(_cursorIndexOfFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
