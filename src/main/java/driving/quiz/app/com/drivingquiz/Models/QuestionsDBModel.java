/*
 * Room entity and Parceler type for one quiz question: Room stores it, and @Parcel lets a
 * question, together with the user's pick, be wrapped and passed between screens. The four options
 * and the answer are plain strings.
 */
package driving.quiz.app.com.drivingquiz.Models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.parceler.Parcel;

/**
 * One question of the quiz whose appId it carries; answer is "option1".."option4", and
 * AnswerSelected is the pick 1..4, or 0 while unanswered.
 */
@Entity
@Parcel
public class QuestionsDBModel {
    /**
     * Left at 0 on insert, the key is assigned by SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int appId;
    String question;
    String answer;
    String option1;
    String option2;
    String option3;
    String option4;
    /**
     * Starts at 0 on a new object, which by the encoding above means unanswered. By those
     * encodings pick n names the same choice as the answer "option"+n, so pick 2 matches an answer
     * of "option2". The capitalised name is also the column name Room uses.
     */
    int AnswerSelected;
    String image;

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

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public int getAnswerSelected() {
        return AnswerSelected;
    }

    public void setAnswerSelected(int AnswerSelected) {
        this.AnswerSelected = AnswerSelected;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
