/*
 * Shows a purchase screen with two buttons: back finishes the activity, and buy asks the API for a
 * purchase address. In onCreate, injection runs first, so the preferences and API interface exist
 * before any click. The layout is set and ButterKnife binds the buttons before their listeners are
 * attached. A successful response hides the progress dialog, opens the returned address, stores
 * CheckPay as 1 and finishes; an error hides the dialog and builds an ErrorToast from the message.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.Services.Progressdialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PermiumActivity extends AppCompatActivity {
    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    Retrofit retrofit;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    public Progressdialog progressdialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getGitHubComponent().injectPermium(this);
        setContentView(R.layout.activity_permium);
        // bind must follow setContentView, because it looks the two buttons up in the inflated
        // layout; called earlier, those views would not yet exist.
        ButterKnife.bind(this);
        progressdialog=new Progressdialog(this);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click starts its own request and shows the dialog until that request
                // succeeds or fails.
                progressdialog.Start();
                Observable<BuyAppModel> buyAppObservable = retrofitApiInterface.BuyApp(8000);

                // The request runs on an IO thread, and its results come back on the main thread,
                // where starting an activity and finishing are done.
                buyAppObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BuyAppModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BuyAppModel buyAppModel) {
                                progressdialog.Pause();

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(buyAppModel.getResults()));
                                startActivity(intent);

                                // CheckPay is written as 1 as soon as the response arrives, before
                                // the opened address is used.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putInt("CheckPay", 1);
                                editor.apply();
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressdialog.Pause();
                                ErrorToast errorToast = new ErrorToast(getApplicationContext(), e.getMessage());

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }
}
