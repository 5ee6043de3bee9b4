/*
 * Room DAO for Blog1DBModel rows. It offers a batch insert, delete by entity and delete all, plus
 * reads of every row or of rows filtered by appId or categories_id.
 */
package driving.quiz.app.com.drivingquiz.DoaDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;

import java.util.List;

@Dao
public interface Blogs1Doa {

	/**
	 * Room's default conflict strategy aborts, so one conflicting row fails the whole call.
	 */
	@Insert
	void insertAll(Blog1DBModel... quizDBModels);

	@Delete
	void delete(Blog1DBModel model);

	@Query("DELETE FROM Blog1DBModel")
	void RemooveAll();

	@Query("SELECT * FROM Blog1DBModel")
	List<Blog1DBModel> getAll();

	/**
	 * LIKE without wildcards matches on the value compared as text, so 3 matches appId 3 but not
	 * 30.
	 */
	@Query("SELECT * FROM Blog1DBModel where appId LIKE  :appId")
	List<Blog1DBModel> GetContent(int appId);

	@Query("SELECT * FROM Blog1DBModel where categories_id LIKE :categories_id")
	List<Blog1DBModel> GetListFromCategory(int categories_id);

}
