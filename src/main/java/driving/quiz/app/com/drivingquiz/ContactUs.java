/*
 * Shows the activity_contact_us layout, and a click on the back view finishes the activity.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Drawer screen with a fixed text; back closes it.
 */
public class ContactUs extends AppCompatActivity {
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        back = findViewById(R.id.back);
        // finish() returns to the screen below on the back stack.
        back.setOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy give the text views of this screen the font
        // it was set up with.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
