/*
 * Room entity and Parceler type for one gallery album: Room stores it as a table row, and @Parcel
 * lets the same object be wrapped into a Parcelable so an album can pass between screens. Its
 * fields are plain package-private values with one getter and setter each.
 */
package driving.quiz.app.com.drivingquiz.Models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.parceler.Parcel;

/**
 * One gallery album; appId links it to its pictures.
 */
@Entity
@Parcel
public class GalleryDBModel {
    /**
     * An id of 0 at insert lets SQLite pick the key, and a row read back through Room holds its
     * stored key.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    int appId;
    int serverId;
    String title;
    int images_count;
    String cover;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImages_count() {
        return images_count;
    }

    public void setImages_count(int images_count) {
        this.images_count = images_count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }
}
