/*
 * Implements the Blogs1Doa queries against a RoomDatabase by binding statements by hand and
 * mapping cursor rows. The constructor builds three reusable helpers once: an insertion adapter, a
 * delete-by-id adapter and a shared DELETE-all statement. Each write method wraps its helper in a
 * transaction that commits only if no exception escapes. The three read methods run a pooled
 * RoomSQLiteQuery, copy every cursor row into a new Blog1DBModel, and close the cursor and return
 * the query to the pool in finally. The INSERT column order and the bind indexes must stay in step
 * with each other.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class Blogs1Doa_Impl implements Blogs1Doa {
  // Shared by every method; all adapters and statements are built against this same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBlog1DBModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBlog1DBModel;

  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public Blogs1Doa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlog1DBModel = new EntityInsertionAdapter<Blog1DBModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. nullif turns an id of 0 into NULL, so a model
        // whose id is still 0 binds NULL, while id 7 binds 7.
        return "INSERT OR ABORT INTO `Blog1DBModel`(`id`,`appId`,`serverId`,`categories_id`,`title`,`content`,`image`,`free`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Blog1DBModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getServerId());
        stmt.bindLong(4, value.getCategories_id());
        // Each string is checked first because bindString rejects null; a null title is stored as
        // SQL NULL instead.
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
    this.__deletionAdapterOfBlog1DBModel = new EntityDeletionOrUpdateAdapter<Blog1DBModel>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id only, so the model's other fields play no part in which row is
        // deleted.
        return "DELETE FROM `Blog1DBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Blog1DBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and handed out through acquire and release, so repeated RemooveAll calls can
    // reuse the same statement.
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Blog1DBModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(Blog1DBModel... quizDBModels) {
    // The whole batch runs in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so either all models are
    // stored or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlog1DBModel.insert(quizDBModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Blog1DBModel model) {
    __db.beginTransaction();
    try {
      // handle deletes the row matching the model's id. If no row matches, nothing is deleted and
      // the transaction still commits.
      __deletionAdapterOfBlog1DBModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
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
  public List<Blog1DBModel> getAll() {
    final String _sql = "SELECT * FROM Blog1DBModel";
    // Taken from a shared pool with zero bind arguments; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfCategoriesId = _cursor.getColumnIndexOrThrow("categories_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<Blog1DBModel> _result = new ArrayList<Blog1DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog1DBModel _item;
        _item = new Blog1DBModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCategories_id(_cursor.getInt(_cursorIndexOfCategoriesId));
        // getString yields null for a NULL column, so nullable text read back comes out as null.
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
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
  public List<Blog1DBModel> GetContent(int appId) {
    // The filter value is compared with LIKE, so the bound integer is matched as text against each
    // appId.
    final String _sql = "SELECT * FROM Blog1DBModel where appId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the first and only placeholder; Room query arguments start at index 1.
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
      final List<Blog1DBModel> _result = new ArrayList<Blog1DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog1DBModel _item;
        _item = new Blog1DBModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCategories_id(_cursor.getInt(_cursorIndexOfCategoriesId));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        _item.setFree(_cursor.getInt(_cursorIndexOfFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether mapping succeeds or throws, so the cursor is closed and the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Blog1DBModel> GetListFromCategory(int categories_id) {
    // Row mapping is identical to GetContent; only the filtered column differs.
    final String _sql = "SELECT * FROM Blog1DBModel where categories_id LIKE ?";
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
      final List<Blog1DBModel> _result = new ArrayList<Blog1DBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Blog1DBModel _item;
        _item = new Blog1DBModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAppId(_cursor.getInt(_cursorIndexOfAppId));
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCategories_id(_cursor.getInt(_cursorIndexOfCategoriesId));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        _item.setFree(_cursor.getInt(_cursorIndexOfFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
