/*
 * Stores, deletes and reads rows of the GalleryDBModel table through Room's RoomDatabase, as the
 * implementation of GalleryDoa. The constructor builds three reusable write statements: an insert
 * adapter, a delete-by-id adapter and a shared statement that empties the table. insertAll, delete
 * and RemooveAll each run one of them inside their own transaction, so a failure rolls back the
 * whole call. getAll and GetPictures take a pooled query, walk its cursor and copy the seven
 * columns of each row into a new GalleryDBModel, closing the cursor and releasing the query
 * afterwards.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GalleryDoa_Impl implements GalleryDoa {
  /**
   * Database behind every statement and transaction here; the adapters below are bound to this
   * same instance, so all writes share its transaction state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGalleryDBModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGalleryDBModel;

  /**
   * One compiled "delete all" statement, kept between calls; each use has to acquire it and then
   * release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public GalleryDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryDBModel = new EntityInsertionAdapter<GalleryDBModel>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif, so an id of 0 is written as NULL and SQLite assigns the key
        // itself if id is an INTEGER PRIMARY KEY column; any other id is stored as given. OR ABORT
        // makes a conflicting row, such as a repeated id, fail with an exception instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `GalleryDBModel`(`id`,`appId`,`serverId`,`title`,`images_count`,`cover`,`free`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryDBModel value) {
        // Bind positions are 1-based and must follow the column list in the query: id, appId,
        // serverId, title, images_count, cover, free. Changing one order without the other writes
        // values into the wrong columns.
        stmt.bindLong(1, (long)value.getId());
        stmt.bindLong(2, (long)value.getAppId());
        stmt.bindLong(3, (long)value.getServerId());
        // A null title or cover is written as SQL NULL through bindNull; the int fields are always
        // bound as numbers.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, (long)value.getImages_count());
        if (value.getCover() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover());
        }
        stmt.bindLong(7, (long)value.getFree());
      }
    };
    this.__deletionAdapterOfGalleryDBModel = new EntityDeletionOrUpdateAdapter<GalleryDBModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, and the bind below reads nothing else, so an object with
        // only its id set removes the same row as a fully filled one.
        return "DELETE FROM `GalleryDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryDBModel value) {
        stmt.bindLong(1, (long)value.getId());
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GalleryDBModel";
        return _query;
      }
    };
  }

  /**
   * Every row goes into one transaction. If any insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back the rows already written. For example, insertAll(a, b) where b
   * repeats a stored id keeps neither a nor b, and the exception reaches the caller.
   */
  @Override
  public void insertAll(GalleryDBModel... orders) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGalleryDBModel.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If no row has the object's id, nothing is deleted and no error is raised; the deleted-row
   * count from handle is not used.
   */
  @Override
  public void delete(GalleryDBModel crawler) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGalleryDBModel.handle(crawler);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends, so it is handed back even when the delete throws. Without the release
    // it would stay marked as in use.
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
  public List<GalleryDBModel> getAll() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them. No transaction is
    // opened for the read. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM GalleryDBModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent, so a table that lacks one of the seven
      // columns fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImagesCount = _cursor.getColumnIndexOrThrow("images_count");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      // The list is sized to the cursor's row count, so adding rows does not make it grow again.
      final List<GalleryDBModel> _result = new ArrayList<GalleryDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalleryDBModel _item;
        // Each row gets a new GalleryDBModel, filled through its setters one column at a time.
        _item = new GalleryDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpImages_count;
        _tmpImages_count = _cursor.getInt(_cursorIndexOfImagesCount);
        _item.setImages_count(_tmpImages_count);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final int _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfFree);
        _item.setFree(_tmpFree);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws; the
      // query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GalleryDBModel> GetPictures(int appId) {
    // LIKE with a bound number and no % or _ wildcard matches only values whose text equals the
    // number: 7 matches 7 but not 17 or 70.
    final String _sql = "SELECT * FROM GalleryDBModel where id LIKE  ?";
    // The argument count of 1 reserves the single bind slot that the placeholder needs; the slot
    // index used below starts at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long)appId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImagesCount = _cursor.getColumnIndexOrThrow("images_count");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
      final List<GalleryDBModel> _result = new ArrayList<GalleryDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalleryDBModel _item;
        _item = new GalleryDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpImages_count;
        _tmpImages_count = _cursor.getInt(_cursorIndexOfImagesCount);
        _item.setImages_count(_tmpImages_count);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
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
}
