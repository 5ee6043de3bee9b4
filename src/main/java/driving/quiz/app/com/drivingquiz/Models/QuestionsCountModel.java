/*
 * Plain holder for one title string that is read and written through its getter and setter.
 */
package driving.quiz.app.com.drivingquiz.Models;

public class QuestionsCountModel {
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
