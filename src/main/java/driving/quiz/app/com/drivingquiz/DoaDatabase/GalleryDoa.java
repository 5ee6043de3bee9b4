/*
 * Room DAO contract for GalleryDBModel rows: batch insert, single delete, clearing the table,
 * fetching all rows, and a lookup by id.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;

import java.util.List;

@Dao
public interface GalleryDoa {

    @Insert
    void insertAll(GalleryDBModel... galleryDBModels);

    @Delete
    void delete(GalleryDBModel galleryDBModel);

    @Query("DELETE FROM GalleryDBModel")
    void RemooveAll();

    @Query("SELECT * FROM GalleryDBModel")
    List<GalleryDBModel> getAll();


    /**
     * Matches the id column with LIKE against the bound number and returns every match as a list,
     * which is empty when none match.
     */
    @Query("SELECT * FROM GalleryDBModel where id LIKE  :id")
    List<GalleryDBModel> GetPictures(int id);

}
