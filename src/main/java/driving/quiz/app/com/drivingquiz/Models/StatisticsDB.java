/*
 * Room entity for one saved quiz score, with public fields plus accessors; each row is tied to its
 * quiz only by the quizID number.
 */
package driving.quiz.app.com.drivingquiz.Models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One stored quiz score, as a whole percentage.
 */
@Entity
public class StatisticsDB {
    /**
     * With autoGenerate and id left at 0, each insert adds a new row instead of replacing an
     * earlier score.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int quizID;
    public double percent;
    public String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuizID() {
        return quizID;
    }

    public void setQuizID(int quizID) {
        this.quizID = quizID;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
