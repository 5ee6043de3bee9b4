/*
 * Room entity and Parceler type for one quiz: Room keeps it as a row, and @Parcel lets a quiz be
 * wrapped and sent to another screen. Its questions are the QuestionsDBModel rows that carry the
 * same appId.
 */
package driving.quiz.app.com.drivingquiz.Models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.parceler.Parcel;

/**
 * One quiz; appId is its position in the server list and links it to its questions.
 */
@Entity
@Parcel
public class QuizDBModel {
    /**
     * An id left at 0 gets its key from SQLite on insert, so it is a separate number from appId
     * and serverId.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    int appId;
    int serverId;
    int categories_id;
    String title;
    /**
     * Kept as a plain int with no unit attached in this class.
     */
    int response_time;
    /**
     * Stored as received, and nothing here ties it to the number of question rows that share this
     * appId.
     */
    int questions_count;
    String image;
    int free;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getCategories_id() {
        return categories_id;
    }

    public void setCategories_id(int categories_id) {
        this.categories_id = categories_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResponse_time() {
        return response_time;
    }

    public void setResponse_time(int response_time) {
        this.response_time = response_time;
    }

    public int getQuestions_count() {
        return questions_count;
    }

    public void setQuestions_count(int questions_count) {
        this.questions_count = questions_count;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }
}
