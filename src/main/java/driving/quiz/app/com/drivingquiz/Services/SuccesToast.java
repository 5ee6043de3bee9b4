package driving.quiz.app.com.drivingquiz.Services;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a progress or success message as a short toast as soon as it is constructed.
 */
public class SuccesToast {

    public SuccesToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
