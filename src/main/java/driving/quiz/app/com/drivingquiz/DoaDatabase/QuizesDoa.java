/*
 * Declares the Room queries for the QuizDBModel table: read all, batch insert, delete one or all,
 * and select rows by appId or by categories_id.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;

import java.util.List;

@Dao
public interface QuizesDoa {

    @Query("SELECT * FROM QuizDBModel")
    List<QuizDBModel> getAll();

    @Insert
     void insertAll(QuizDBModel... quizDBModel);

    @Delete
    void delete(QuizDBModel quizDBModel);

    @Query("DELETE FROM QuizDBModel")
    void RemooveAll();

    /**
     * Both filters use LIKE on an int parameter, which with no wildcard matches only rows whose
     * value has the same digits.
     */
    @Query("SELECT * FROM QuizDBModel where appId LIKE  :appId")
    List<QuizDBModel> GetAzmoon(int appId);

    @Query("SELECT * FROM QuizDBModel where categories_id LIKE :categories_id")
    List<QuizDBModel> GetListFromCategory(int categories_id);
}
