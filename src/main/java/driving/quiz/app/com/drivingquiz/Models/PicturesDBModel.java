/*
 * Room entity for one album picture, with one getter and setter per field. A picture belongs to an
 * album only by sharing its appId, since the entity declares no foreign key.
 */
package driving.quiz.app.com.drivingquiz.Models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One picture of the album whose appId it carries.
 */
@Entity
public class PicturesDBModel {
    /**
     * Left at 0, the key is assigned by SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    int appId;
    String title;
    String description;
    String picture;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
