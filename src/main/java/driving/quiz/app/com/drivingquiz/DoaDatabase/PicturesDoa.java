/*
 * Declares the Room operations on the PicturesDBModel table: read every row or the rows for one
 * appId, insert several rows at once, delete one row by its key, and empty the table.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;

import java.util.List;

@Dao
public interface PicturesDoa {
    @Query("SELECT * FROM PicturesDBModel")
    List<PicturesDBModel> getAll();

    @Insert
    void insertAll(PicturesDBModel... orders);

    @Delete
    void delete(PicturesDBModel crawler);

    @Query("DELETE FROM PicturesDBModel")
    void RemooveAll();

    /**
     * :appId binds the method's appId argument, compared as text by LIKE.
     */
    @Query("SELECT * FROM PicturesDBModel where appId LIKE :appId")

    List<PicturesDBModel>  GetListPictures(int appId);
}
