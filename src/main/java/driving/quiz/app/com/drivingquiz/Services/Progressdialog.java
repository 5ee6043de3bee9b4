package driving.quiz.app.com.drivingquiz.Services;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Wait dialog shown while a request runs: Start shows it, Pause hides it.
 */
public class Progressdialog {
    private final ProgressDialog dialog;

    public Progressdialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("لطفا صبر کنید...");
        dialog.setCancelable(false);
    }

    public void Start() {
        dialog.show();
    }

    public void Pause() {
        dialog.dismiss();
    }
}
