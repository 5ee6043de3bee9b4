package driving.quiz.app.com.drivingquiz.Models;

/**
 * Answer of auth/login: success 1 once the code is sent, else a message.
 */
public class LoginModel {
    private int success;
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
