/*
 * Stores, deletes and reads quiz question rows of the QuestionsDBModel table through Room as the
 * implementation of QuestionsDoa. The constructor prepares an insert adapter for the ten columns,
 * a delete adapter keyed on id and a shared statement that clears the table. The write methods run
 * these inside their own transactions. getAll and GetListQuestions copy each cursor row into a new
 * QuestionsDBModel. Unlike the other fields, id and appId are read and written through the model's
 * fields directly rather than through getters and setters, so those two fields have to stay
 * accessible from this package.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class QuestionsDoa_Impl implements QuestionsDoa {
  /**
   * Database used for every statement here; the three write helpers are bound to it as well, so
   * all writes share its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfQuestionsDBModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuestionsDBModel;

  /**
   * Shared "delete all" statement; RemooveAll holds it from acquire until release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemooveAll;

  public QuestionsDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionsDBModel = new EntityInsertionAdapter<QuestionsDBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif makes an id of 0 become NULL, so SQLite can assign the key when id is an INTEGER
        // PRIMARY KEY column, while a non-zero id is kept. OR ABORT turns a conflict, such as an
        // id already in the table, into an exception rather than an overwrite.
        return "INSERT OR ABORT INTO `QuestionsDBModel`(`id`,`appId`,`question`,`answer`,`option1`,`option2`,`option3`,`option4`,`AnswerSelected`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsDBModel value) {
        // id and appId come straight from the model's fields; the remaining values come from
        // getters. Positions 1 to 10 follow the column order in the query above.
        stmt.bindLong(1, (long)value.id);
        stmt.bindLong(2, (long)value.appId);
        // Each text field, the question, answer, four options and image, is written as SQL NULL
        // when it is null rather than as text.
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getOption1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOption1());
        }
        if (value.getOption2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption2());
        }
        if (value.getOption3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption3());
        }
        if (value.getOption4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOption4());
        }
        // AnswerSelected is stored as an integer column, at position 9 between option4 and image.
        stmt.bindLong(9, (long)value.getAnswerSelected());
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfQuestionsDBModel = new EntityDeletionOrUpdateAdapter<QuestionsDBModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only; all other fields of the passed object are ignored.
        return "DELETE FROM `QuestionsDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsDBModel value) {
        stmt.bindLong(1, (long)value.id);
      }
    };
    this.__preparedStmtOfRemooveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QuestionsDBModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(QuestionsDBModel... orders) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionsDBModel.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(QuestionsDBModel crawler) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestionsDBModel.handle(crawler);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void RemooveAll() {
    // Acquired before the transaction and released in the finally block after it ends, so the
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
  public List<QuestionsDBModel> getAll() {
    final String _sql = "SELECT * FROM QuestionsDBModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All ten column positions are resolved by name before the loop, and getColumnIndexOrThrow
      // throws IllegalArgumentException if one is missing. The names are case-sensitive strings,
      // including "AnswerSelected".
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswerSelected = _cursor.getColumnIndexOrThrow("AnswerSelected");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      // The list starts with capacity equal to the cursor's row count.
      final List<QuestionsDBModel> _result = new ArrayList<QuestionsDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsDBModel _item;
        _item = new QuestionsDBModel();
        // id and appId are assigned to the fields directly, mirroring how the insert adapter reads
        // them.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.appId = _cursor.getInt(_cursorIndexOfAppId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpOption1;
        _tmpOption1 = _cursor.getString(_cursorIndexOfOption1);
        _item.setOption1(_tmpOption1);
        final String _tmpOption2;
        _tmpOption2 = _cursor.getString(_cursorIndexOfOption2);
        _item.setOption2(_tmpOption2);
        final String _tmpOption3;
        _tmpOption3 = _cursor.getString(_cursorIndexOfOption3);
        _item.setOption3(_tmpOption3);
        final String _tmpOption4;
        _tmpOption4 = _cursor.getString(_cursorIndexOfOption4);
        _item.setOption4(_tmpOption4);
        final int _tmpAnswerSelected;
        // The selected answer is read as an int and passed to setAnswerSelected unchanged.
        _tmpAnswerSelected = _cursor.getInt(_cursorIndexOfAnswerSelected);
        _item.setAnswerSelected(_tmpAnswerSelected);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every exit, including an exception while
      // filling a row; the released query belongs to Room's pool again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionsDBModel> GetListQuestions(int appId) {
    // LIKE against a bound number without wildcards compares the number's text: appId 2 selects
    // rows with appId 2, not 12 or 20.
    final String _sql = "SELECT * FROM QuestionsDBModel where appId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 is the only placeholder; the int is widened to long for bindLong.
    _statement.bindLong(_argIndex, (long)appId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswerSelected = _cursor.getColumnIndexOrThrow("AnswerSelected");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      // No matching questions give an empty list with capacity 0.
      final List<QuestionsDBModel> _result = new ArrayList<QuestionsDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsDBModel _item;
        // Each row builds its own QuestionsDBModel, so callers may change items without affecting
        // other entries.
        _item = new QuestionsDBModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.appId = _cursor.getInt(_cursorIndexOfAppId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpOption1;
        _tmpOption1 = _cursor.getString(_cursorIndexOfOption1);
        _item.setOption1(_tmpOption1);
        final String _tmpOption2;
        _tmpOption2 = _cursor.getString(_cursorIndexOfOption2);
        _item.setOption2(_tmpOption2);
        final String _tmpOption3;
        _tmpOption3 = _cursor.getString(_cursorIndexOfOption3);
        _item.setOption3(_tmpOption3);
        final String _tmpOption4;
        _tmpOption4 = _cursor.getString(_cursorIndexOfOption4);
        _item.setOption4(_tmpOption4);
        final int _tmpAnswerSelected;
        _tmpAnswerSelected = _cursor.getInt(_cursorIndexOfAnswerSelected);
        _item.setAnswerSelected(_tmpAnswerSelected);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even when filling a
      // row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
