/*
 * Room DAO contract for the Blog3DBModel table: batch insert, delete of one entity, clearing the
 * table, and three list queries, one unfiltered and two matching appId or categories_id with LIKE.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;

import java.util.List;

@Dao
public interface Blogs3Doa {

    /**
     * Blogs3Doa_Impl inserts the whole array in one transaction.
     */
    @Insert
    void insertAll(Blog3DBModel... blog2DBModel);

    @Delete
    void delete(Blog3DBModel blog2DBModel);

    @Query("DELETE FROM Blog3DBModel")
    void RemooveAll();

    @Query("SELECT * FROM Blog3DBModel")
    List<Blog3DBModel> getAll();

    @Query("SELECT * FROM Blog3DBModel where appId LIKE  :appId")
    List<Blog3DBModel> GetContent(int appId);

    @Query("SELECT * FROM Blog3DBModel where categories_id LIKE :categories_id")
    List<Blog3DBModel>GetListFromCategory(int categories_id);


}
