package driving.quiz.app.com.drivingquiz;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface onclick {
    /**
     * Called when the favourite image is clicked.
     */
    void OnfaveImgClick();
}
