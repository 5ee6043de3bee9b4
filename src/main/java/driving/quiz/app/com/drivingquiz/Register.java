/*
 * Collects a name, family name and address, and on submit either shows an error toast or opens
 * MainActivity with a content extra of 1, closes itself and shows a success toast.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.Services.SuccesToast;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Register extends AppCompatActivity {
    private SuccesToast succesToast;
    private ErrorToast errorToast;
    private Button Submit;
    private EditText Name, Family, Address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Submit = findViewById(R.id.Submit);
        Name = findViewById(R.id.Name);
        Family = findViewById(R.id.Family);
        Address = findViewById(R.id.Address);

        // The error case needs both Name and Family to be empty; if either has text the user moves
        // on, and Address is not read here.
        Submit.setOnClickListener(view -> {
            if (Name.getText().toString().equals("") && Family.getText().toString().equals("")) {
                errorToast = new ErrorToast(getApplicationContext(), "لطفا نام و نام خانوادگی خود را وارد کنید");
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("content", 1));
                // finish removes this screen from the back stack, so pressing back in MainActivity
                // does not return to the form.
                finish();
                succesToast = new SuccesToast(getApplicationContext(), "شما با موفقیت وارد شدید");
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by
        // setContentView.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


}
