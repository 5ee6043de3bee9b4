/*
 * Login screen that sends the entered phone number and the text of a second field to the server
 * and, on success, moves to SMSCode with the number. onCreate injects the api interface and
 * preferences before building the view. InitView binds the widgets and the submit handler.
 * onDestroy disposes the pending request recorded by the observer.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import driving.quiz.app.com.drivingquiz.Models.LoginModel;
import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.Services.Progressdialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Login extends AppCompatActivity {

    private Button Submit;
    private EditText PhoneNumber;
    private EditText Reagent;
    @Inject
    Retrofit retrofit;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private Progressdialog progressdialog;
    private ErrorToast errorToast;
    /**
     * Holds the Disposable of the most recent submit and is replaced in onSubscribe on each tap.
     */
    private Disposable request;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getGitHubComponent().injectlogin(this);
        setContentView(R.layout.activity_login);
        InitView();
    }

    @Override
    protected void onDestroy() {
        // A request still running must not reach the closed screen.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }

    private void InitView() {
        Submit = findViewById(R.id.Submit);
        PhoneNumber = findViewById(R.id.edtPhone);
        progressdialog = new Progressdialog(this);
        Reagent = findViewById(R.id.edtReagent);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty number is refused, so a number made of spaces passes this
                // check and is sent. The second field may be empty and is sent as it is.
                if (!PhoneNumber.getText().toString().equals("")) {
                    progressdialog.Start();
                    retrofitApiInterface.PostMoile(PhoneNumber.getText().toString(), Reagent.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<LoginModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            request = d;
                        }

                        @Override
                        public void onNext(LoginModel model) {
                            progressdialog.Pause();
                            // A success value of 1 opens SMSCode with the typed number under
                            // "MOBILE" and finishes this screen, so back does not return here. Any
                            // other value passes the server's message to ErrorToast.
                            if (model.getSuccess() == 1) {
                                Intent intent = new Intent(Login.this, SMSCode.class);
                                intent.putExtra("MOBILE", PhoneNumber.getText().toString());
                                startActivity(intent);
                                finish();
                            } else {
                                errorToast = new ErrorToast(getApplicationContext(), model.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressdialog.Pause();
                            new ErrorToast(getApplicationContext(), e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Pause runs here as well, so after an onNext it is called a second
                            // time.
                            progressdialog.Pause();
                        }
                    });
                } else {
                    errorToast = new ErrorToast(getApplicationContext(), "لطفا شماره تلفن خود را وارد کنید");
                }
            }
        });

    }
}
