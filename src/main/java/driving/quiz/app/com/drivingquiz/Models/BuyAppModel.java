package driving.quiz.app.com.drivingquiz.Models;

/**
 * Answer of the payment paths; results is the payment page's URL.
 */
public class BuyAppModel {
    private String results;

    public String getResults() {
        return results;
    }
}
