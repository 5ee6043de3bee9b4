package driving.quiz.app.com.drivingquiz.Models;

/**
 * Answer of auth/otp/verify: success 1 with the token, else a message.
 */
public class SmSModel {
    private int success;
    private String message;
    private String token;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
