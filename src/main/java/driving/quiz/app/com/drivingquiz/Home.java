/*
 * Home screen of the app: three tiles start MainActivity with an int "content" extra, a side
 * drawer routes its menu items to other screens, to share and view intents, or to a purchase
 * request, and back must be pressed twice to leave. onCreate wires the views, the drawer toggle
 * and the click listeners, then asks the application's component to fill the @Inject fields. The
 * purchase branch of onNavigationItemSelected relies on those fields being set by then. The intent
 * field is shared by the tile handlers and several drawer branches, each overwriting it before
 * starting an activity.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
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

public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ImageView menu;
    private LinearLayout other, sample, pro;
    private Intent intent;
    /**
     * These fields are package-private rather than private so the injector in this package can
     * assign them. They stay null until the injection call in onCreate runs.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    SharedPreferences sharedPreferences;
    public Progressdialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        other = findViewById(R.id.other);
        sample = findViewById(R.id.sample);
        pro = findViewById(R.id.pro);
        progressdialog = new Progressdialog(this);
        menu = findViewById(R.id.menu);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((App) getApplication()).getGitHubComponent().injectHome(this);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        menu.setOnClickListener(view -> drawer.openDrawer(Gravity.RIGHT));
        // Each tile passes its own code under "content": sample sends 1, other sends 2 and pro
        // sends 3.
        sample.setOnClickListener(view -> {
            intent = new Intent(Home.this, MainActivity.class);
            intent.putExtra("content", 1);
            startActivity(intent);
        });
        pro.setOnClickListener(view -> {
            intent = new Intent(Home.this, MainActivity.class);
            intent.putExtra("content", 3);
            startActivity(intent);
        });
        other.setOnClickListener(view -> {
            intent = new Intent(Home.this, MainActivity.class);
            intent.putExtra("content", 2);
            startActivity(intent);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font settings apply to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    boolean mPressedOnce = false;

    /**
     * Example: a press at 0 s sets the flag and shows a toast. A second press at 1.5 s reaches
     * super.onBackPressed and leaves. If the second press comes at 2.5 s, the flag has already
     * been cleared, so that press only sets it again and shows the toast once more.
     */
    @Override
    public void onBackPressed() {
        if (mPressedOnce) {
            super.onBackPressed();
            return;
        }
        mPressedOnce = true;
        Toast.makeText(this, "برای خروج دوباره کلیک کنید", Toast.LENGTH_SHORT).show();
        // A Handler created here posts to the main looper, so the reset runs on the same thread
        // that reads the flag.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, " بهترین و جامع ترین اپلیکیشن آموزش رانندگی «راننده شو پلاس» \n" + "http://downloads.example/public/app/app.apk");
            intent.setType("text/plain");
            startActivity(intent);
        } else if (id == R.id.nav_aboutapp) {
            intent = new Intent(this, AboutApp.class);
            startActivity(intent);
        } else if (id == R.id.nav_about) {
            intent = new Intent(this, AboutUs.class);
            startActivity(intent);
        } else if (id == R.id.nav_contactus) {
            intent = new Intent(this, ContactUs.class);
            startActivity(intent);
        } else if (id == R.id.nav_Telegram) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/app_support"));
            startActivity(intent);
        } else if (id == R.id.nav_Sourosh) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://sapp.ir/app_support"));
            startActivity(intent);
        } else if (id == R.id.nav_buyapp) {
            // The request is subscribed on an io thread and observed on the main thread, so the
            // startActivity, preference write and finish in onNext run on the UI thread.
            progressdialog.Start();
            retrofitApiInterface.BuyApp(8000).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BuyAppModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BuyAppModel model) {
                    progressdialog.Pause();
                    // The address returned in the result is opened with a view intent, then
                    // "CheckPay" is set to 1 and this screen finishes. apply updates the in-memory
                    // preferences at once and writes them to disk in the background.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getResults()));
                    startActivity(intent);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("CheckPay", 1);
                    editor.apply();
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    progressdialog.Pause();
                    new ErrorToast(getApplicationContext(), e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } else if (id == R.id.nav_statisitics) {
            intent = new Intent(this, Statisitics.class);
            startActivity(intent);
        }

        // This runs after every branch, including the purchase one before its result arrives.
        // Returning true marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
