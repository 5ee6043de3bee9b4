/*
 * Checks the code sent by SMS for a mobile number and, on success, stores the returned token,
 * marks the user as logged in and opens Home. Dependencies are injected in onCreate before
 * InitView wires the buttons. The submit handler posts the number and code through the API and
 * keeps the subscription so that onDestroy can dispose it.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.Models.SmSModel;
import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.Services.Progressdialog;
import driving.quiz.app.com.drivingquiz.Services.SuccesToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SMSCode extends AppCompatActivity {
    @Inject
    Retrofit retrofit;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    Progressdialog progressdialog;

    private Button Submit;
    private TextView edt;
    private EditText edtCode;
    private String mobile;
    ErrorToast errorToast;
    private SuccesToast succesToast;
    private Disposable request;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smscode);

        ((App) getApplication()).getGitHubComponent().injectSms(this);

        InitView();


    }


    public void InitView() {
        edtCode = findViewById(R.id.edtCode);
        Submit = findViewById(R.id.Submit);
        edt = findViewById(R.id.edt);
        // The launching intent must carry extras with a MOBILE string; the code is checked against
        // this number.
        mobile=getIntent().getExtras().getString("MOBILE");
        progressdialog=new Progressdialog(SMSCode.this);
        context=getApplicationContext();
        Submit.setOnClickListener(view -> {
            // Only an empty field is rejected here; any other text goes to Integer.valueOf, so it
            // must be digits within int range.
            if (!edtCode.getText().toString().equals("")) {

                progressdialog.Start();
                // The network call runs on the io scheduler and its results arrive on the main
                // thread, where the dialog and the screen change can be handled.
                retrofitApiInterface.PostSmS(mobile, Integer.valueOf(edtCode.getText().toString())).
                        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                        subscribe(new Observer<SmSModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so onDestroy can dispose the pending request.
                                request = d;
                            }

                            @Override
                            public void onNext(SmSModel s) {

                                // The dialog is paused here, in onError and again in onComplete,
                                // so it is hidden whatever the outcome.
                                progressdialog.Pause();
                                // A success value of 1 means the code was accepted; any other
                                // value shows the message sent by the server.
                                if (s.getSuccess() == 1) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("token", s.getToken());
                                    editor.putBoolean("login", true);
                                    // apply updates the preferences in memory at once and writes
                                    // them to disk in the background.
                                    editor.apply();
                                    Intent intent = new Intent(SMSCode.this, Home.class);
                                    startActivity(intent);
                                    finish();

                                } else {

                                  errorToast= new ErrorToast(context,s.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressdialog.Pause();
                                new ErrorToast(getApplicationContext(), e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                progressdialog.Pause();
                            }
                        });


            } else {
                    errorToast=new ErrorToast(SMSCode.this,"لطفا کد را وارد کنید");

            }
        });
        // Tapping edt returns to Login and closes this screen.
        edt.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), Login.class));
            finish();

        });
    }


    @Override
    protected void onDestroy() {
        // A request still running must not reach the closed screen.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
