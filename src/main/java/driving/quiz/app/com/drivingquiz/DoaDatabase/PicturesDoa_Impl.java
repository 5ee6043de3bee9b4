/*
 * Stores, deletes and reads rows of the PicturesDBModel table through Room as the implementation
 * of PicturesDoa. An insert adapter, a delete-by-id adapter and a shared delete-all statement are
 * built once in the constructor and reused by the write methods, each of which runs in its own
 * transaction. getAll and GetListPictures run a pooled query and copy the five columns of each
 * cursor row into a new PicturesDBModel.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PicturesDoa_Impl implements PicturesDoa {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPicturesDBModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPicturesDBModel;

  /**
   * Reusable statement that empties the table; only one caller can hold it between acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public PicturesDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicturesDBModel = new EntityInsertionAdapter<PicturesDBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite pick the key if id is an INTEGER
        // PRIMARY KEY column; a non-zero id is inserted as is. If that id already exists, OR ABORT
        // makes the insert throw and leaves the stored row unchanged.
        return "INSERT OR ABORT INTO `PicturesDBModel`(`id`,`appId`,`title`,`description`,`picture`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicturesDBModel value) {
        // Positions 1 to 5 follow the query's column order: id, appId, title, description,
        // picture.
        stmt.bindLong(1, (long)value.getId());
        stmt.bindLong(2, (long)value.getAppId());
        // Each of the three text fields is bound as SQL NULL when it is null, so null strings
        // round-trip as NULL columns.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
      }
    };
    this.__deletionAdapterOfPicturesDBModel = new EntityDeletionOrUpdateAdapter<PicturesDBModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row; title, description and picture of the passed object
        // are ignored.
        return "DELETE FROM `PicturesDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicturesDBModel value) {
        stmt.bindLong(1, (long)value.getId());
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PicturesDBModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(PicturesDBModel... orders) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPicturesDBModel.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PicturesDBModel crawler) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPicturesDBModel.handle(crawler);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // Acquired outside the transaction and released in the finally block after endTransaction, so
    // the statement is handed back whether the delete succeeds or fails.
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
  public List<PicturesDBModel> getAll() {
    final String _sql = "SELECT * FROM PicturesDBModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column's position is found once by name; a missing column throws
      // IllegalArgumentException before the loop starts.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final List<PicturesDBModel> _result = new ArrayList<PicturesDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PicturesDBModel _item;
        // A fresh object per row, filled through its setters, so no item in the list shares state
        // with another.
        _item = new PicturesDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _item.setPicture(_tmpPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool on every exit path,
      // including exceptions thrown while reading rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PicturesDBModel> GetListPictures(int appId) {
    // LIKE on the appId column with a plain number matches on the number's text form, so an appId
    // of 3 selects rows with appId 3 but not 13 or 30.
    final String _sql = "SELECT * FROM PicturesDBModel where appId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for bindLong; slot 1 is the query's only placeholder.
    _statement.bindLong(_argIndex, (long)appId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      // Capacity is the cursor's row count; no matching rows gives an empty list, not null.
      final List<PicturesDBModel> _result = new ArrayList<PicturesDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PicturesDBModel _item;
        _item = new PicturesDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _item.setPicture(_tmpPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing after close makes the pooled query reusable; it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
