/*
 * Declares the Room queries for the StatisticsDB table: read all, batch insert, delete one or all,
 * and look up rows by quizID.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;

import java.util.List;

@Dao
public interface StatisticsDoa {

    @Query("SELECT * FROM StatisticsDB")
    List<StatisticsDB> getAll();

    @Insert
     void insertAll(StatisticsDB... statistic);

    @Delete
    void delete(StatisticsDB statistic);

    @Query("DELETE FROM StatisticsDB")
    void RemooveAll();

    /**
     * quizID is compared with LIKE, so it matches only rows whose quizID has exactly the same
     * digits.
     */
    @Query("SELECT * FROM StatisticsDB where quizID LIKE  :quizID")
    List<StatisticsDB> GetContent(int quizID);
}
