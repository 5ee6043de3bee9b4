/*
 * Declares the Room operations on the QuestionsDBModel table: read every row or the rows for one
 * appId, insert several rows, delete one row by its key, and empty the table.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;

import java.util.List;

@Dao
public interface QuestionsDoa {
    @Query("SELECT * FROM QuestionsDBModel")
    List<QuestionsDBModel> getAll();

    @Insert
    void insertAll(QuestionsDBModel... orders);

    @Delete
    void delete(QuestionsDBModel crawler);

    @Query("DELETE FROM QuestionsDBModel")
    void RemooveAll();

    /**
     * :appId binds the method's appId argument and is compared with LIKE.
     */
    @Query("SELECT * FROM QuestionsDBModel where appId LIKE :appId")

    List<QuestionsDBModel> GetListQuestions(int appId);
}
