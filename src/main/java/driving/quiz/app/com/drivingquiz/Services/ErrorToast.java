package driving.quiz.app.com.drivingquiz.Services;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows an error message as a long toast as soon as it is constructed.
 */
public class ErrorToast {

    public ErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
