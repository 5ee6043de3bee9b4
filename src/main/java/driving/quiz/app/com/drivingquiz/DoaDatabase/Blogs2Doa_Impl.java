/*
 * Implements Blogs2Doa on top of a RoomDatabase, storing Blog2DBModel objects in the Blog2DBModel
 * table. The constructor builds three statement holders tied to the same database: an insert
 * adapter, a delete-by-id adapter and a shared clear-table statement. insertAll, delete and
 * RemooveAll each run one of these inside a transaction that commits only if no exception escapes.
 * getAll, GetContent and GetListFromCategory each borrow a pooled query, bind at most one integer,
 * and copy each cursor row into a new Blog2DBModel. They close the cursor and release the query in
 * a finally block.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class Blogs2Doa_Impl implements Blogs2Doa {
  /**
   * Every adapter below is built on this database in the constructor, so their statements run
   * inside the transactions begun on it here.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the code that copies a Blog2DBModel into it; only insertAll
   * uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlog2DBModel;

  /**
   * Holds the delete-by-id statement; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBlog2DBModel;

  /**
   * Compiled once and reused by every RemooveAll call; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public Blogs2Doa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlog2DBModel = new EntityInsertionAdapter<Blog2DBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a model whose id was never set is inserted without
        // an explicit key, while any other id is written as given. OR ABORT makes a constraint
        // clash fail the statement with an exception.
        return "INSERT OR ABORT INTO `Blog2DBModel`(`id`,`appId`,`serverId`,`categories_id`,`title`,`content`,`image`,`free`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Blog2DBModel value) {
        // Parameter positions follow the column list in the query, from 1 for id to 8 for free;
        // reordering either side alone would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getServerId());
        stmt.bindLong(4, value.getCategories_id());
        // Title, content and image may be null; a null goes through bindNull because bindString is
        // meant for non-null text.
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
    this.__deletionAdapterOfBlog2DBModel = new EntityDeletionOrUpdateAdapter<Blog2DBModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part, so the other fields of the passed model are ignored; a model
        // whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `Blog2DBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Blog2DBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM Blog2DBModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(Blog2DBModel... blog2DBModel) {
    // The whole array goes in one transaction. If any row fails, the exception skips
    // setTransactionSuccessful and none of the batch is kept; an empty array just commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlog2DBModel.insert(blog2DBModel);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws; if the success mark was never set, this rolls the
      // transaction back instead of committing it.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Blog2DBModel blog2DBModel) {
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method drops.
      __deletionAdapterOfBlog2DBModel.handle(blog2DBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // Acquired before the transaction and released after it in the finally block, so the shared
    // statement is handed back for reuse even when the delete throws.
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
  public List<Blog2DBModel> getAll() {
    final String _sql = "SELECT * FROM Blog2DBModel";
    // Borrows a pooled query object with no bound arguments; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong index.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<Blog2DBModel> _result = new ArrayList<Blog2DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog2DBModel _item;
        _item = new Blog2DBModel();
        // getInt reads a NULL integer column as 0, while getString returns null for a NULL text
        // column, so missing text stays null in the model.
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
      // Closes the cursor and returns the query to the pool whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Blog2DBModel> GetContent(int id) {
    // The id argument is compared with appId, not with the id column. With no wildcard in the
    // bound number, LIKE compares text forms, so GetContent(3) matches appId 3 but not 13 or 30.
    final String _sql = "SELECT * FROM Blog2DBModel where appId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder sits at position 1; the int is widened to long for binding.
    _statement.bindLong(_argIndex, id);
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
      // Rows are mapped exactly as in getAll; when no appId matches, the loop never runs and an
      // empty list comes back.
      final List<Blog2DBModel> _result = new ArrayList<Blog2DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog2DBModel _item;
        _item = new Blog2DBModel();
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
  public List<Blog2DBModel> GetListFromCategory(int id) {
    // For id 5 this returns rows whose categories_id reads as 5; 15 and 50 do not match because
    // the bound number carries no wildcard.
    final String _sql = "SELECT * FROM Blog2DBModel where categories_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      // When no category matches, the list stays empty and is returned as is.
      final List<Blog2DBModel> _result = new ArrayList<Blog2DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog2DBModel _item;
        _item = new Blog2DBModel();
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
      // Cleanup mirrors getAll, releasing the cursor and the pooled query even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
