/*
 * Room DAO for Blog2DBModel rows, shaped like the Blog1 DAO. It offers a batch insert, delete by
 * entity and delete all, plus reads of all rows or of rows filtered by appId or categories_id.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;

import java.util.List;

@Dao
public interface Blogs2Doa {

	/**
	 * All varargs models go in one call, and Room's default abort strategy fails the whole call on
	 * a conflicting row.
	 */
	@Insert
	void insertAll(Blog2DBModel... quizDBModels);

	@Delete
	void delete(Blog2DBModel model);

	@Query("DELETE FROM Blog2DBModel")
	void RemooveAll();

	@Query("SELECT * FROM Blog2DBModel")
	List<Blog2DBModel> getAll();

	@Query("SELECT * FROM Blog2DBModel where appId LIKE  :appId")
	List<Blog2DBModel> GetContent(int appId);

	@Query("SELECT * FROM Blog2DBModel where categories_id LIKE :categories_id")
	List<Blog2DBModel> GetListFromCategory(int categories_id);

}
