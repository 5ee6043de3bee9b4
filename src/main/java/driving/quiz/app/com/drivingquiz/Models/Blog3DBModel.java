/*
 * Room entity for one stored blog post, kept as package-private fields with one getter and setter
 * each; the string fields may be null, and the int fields stay 0 until set.
 */
package driving.quiz.app.com.drivingquiz.Models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One post of blog 3; free 1 opens it, any other value shows the lock.
 */
@Entity
public class Blog3DBModel {
    /**
     * With autoGenerate, a row inserted while id is still 0 gets its key from SQLite, and a row
     * whose id is already set is written with that id as it stands.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    int appId;
    int serverId;
    int categories_id;
    String title;
    String content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
