/*
 * Shows a tabbed screen whose pages are chosen by the integer extra "content" of the starting
 * intent, alongside a navigation drawer whose items share the app, open other activities or web
 * addresses, or start a purchase request. onCreate fills the pager and links the tabs first. It
 * then receives its preferences and API interface through the app component, and wires the toolbar
 * and drawer last. The injected fields are read only when the buy item is chosen. Text is drawn
 * through a Calligraphy-wrapped context, and a recursive view walk applies a fixed font to the tab
 * labels.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.Fragments.Fani;
import driving.quiz.app.com.drivingquiz.Fragments.FuelCar;
import driving.quiz.app.com.drivingquiz.Fragments.Gallery;
import driving.quiz.app.com.drivingquiz.Fragments.ImportantTips;
import driving.quiz.app.com.drivingquiz.Fragments.Panels;
import driving.quiz.app.com.drivingquiz.Fragments.ProDriving;
import driving.quiz.app.com.drivingquiz.Fragments.QuestionGallery;
import driving.quiz.app.com.drivingquiz.Fragments.Quiz95;
import driving.quiz.app.com.drivingquiz.Fragments.Quiz96;
import driving.quiz.app.com.drivingquiz.Fragments.RepairCar;
import driving.quiz.app.com.drivingquiz.Fragments.SampleQuiz;
import driving.quiz.app.com.drivingquiz.Fragments.Videos;
import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.Services.Progressdialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    Retrofit retrofit;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Reused by several drawer branches, each of which overwrites it before starting the target.
     */
    private Intent intent;
    /**
     * Shown while the purchase request is pending and hidden when it succeeds or fails.
     */
    public Progressdialog progressdialog;
    private ImageView menu;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        viewPager = findViewById(R.id.viewpager);
        // setupViewPager reads the intent extras and fills the adapter, so the pages exist before
        // the tabs are linked to them.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        progressdialog = new Progressdialog(this);
        // setupWithViewPager builds one tab per adapter page from getPageTitle, so it must follow
        // setupViewPager; the font pass that follows can then find the tab TextViews.
        tabLayout.setupWithViewPager(viewPager);
        changeFontInViewGroup(tabLayout, "fonts/IRANSansMobile.ttf");

        ((App) getApplication()).getGitHubComponent().injectMain(this);

        menu = findViewById(R.id.menu);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer's open state to the toolbar's navigation icon, and syncState
        // makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The custom menu view opens the drawer from the right edge.
        menu.setOnClickListener(view -> drawer.openDrawer(Gravity.RIGHT));
    }

    /**
     * With a "content" value of 1 there are seven quiz, test and gallery pages, 2 gives three
     * car-care pages, and 3 gives two pages. Any other value leaves the adapter with no pages. The
     * extras bundle is read again for each test, so a value of 3 is looked up three times.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        if (getIntent().getExtras().getInt("content") == 1) {
            adapter.addFragment(new SampleQuiz(), "46 آزمون اولیه");
            adapter.addFragment(new Quiz96(), "آزمون های اصلی 97");
            adapter.addFragment(new Quiz95(), "آزمون های اصلی 95");
            adapter.addFragment(new Fani(), "تست های فنی");
            adapter.addFragment(new Gallery(), "تصاویر و علائم");
            adapter.addFragment(new QuestionGallery(), "تابلو و حافظه");
            adapter.addFragment(new Videos(), "فیلمهای آموزشی و نکات طلایی");
        } else if (getIntent().getExtras().getInt("content") == 2) {
            adapter.addFragment(new ImportantTips(), "نکات مهم در رانندگی و نگهداری خودرو");
            adapter.addFragment(new FuelCar(), "تقویت خودرو");
            adapter.addFragment(new RepairCar(), "آموزش تعمیرات خودرو");
        } else if (getIntent().getExtras().getInt("content") == 3) {
            adapter.addFragment(new ProDriving(), "رانندگی حرفه ای");
            adapter.addFragment(new Panels(), "تابلوها و علائم");
        }

        viewPager.setAdapter(adapter);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_share) {
            // Sends plain text through ACTION_SEND and lets the system pick a receiving app.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, " بهترین و جامع ترین اپلیکیشن آموزش رانندگی «راننده شو پلاس» \nhttp://download.example/public/app/app.apk");
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        } else if (id == R.id.nav_aboutapp) {
            intent = new Intent(MainActivity.this, AboutApp.class);
            startActivity(intent);
        } else if (id == R.id.nav_about) {
            intent = new Intent(MainActivity.this, AboutUs.class);
            startActivity(intent);
        } else if (id == R.id.nav_contactus) {
            intent = new Intent(MainActivity.this, ContactUs.class);
            startActivity(intent);
        } else if (id == R.id.nav_statisitics) {
            intent = new Intent(MainActivity.this, Statisitics.class);
            startActivity(intent);
        } else if (id == R.id.nav_Telegram) {
            // Opens an external web address in whatever app handles ACTION_VIEW for it.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/example_support"));
            startActivity(intent);
        } else if (id == R.id.nav_Sourosh) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://sapp.ir/example_support"));
            startActivity(intent);
        }else if (id == R.id.nav_buyapp) {
            progressdialog.Start();
            // Nothing is sent until the Observable is subscribed below.
            Observable<BuyAppModel> buyAppObservable = retrofitApiInterface.BuyApp(8000);

            // subscribeOn runs the request on an IO thread, and observeOn delivers onNext and
            // onError on the main thread, where the dialog, startActivity and finish are used;
            // swapping the two calls would not change which thread each governs.
            buyAppObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BuyAppModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BuyAppModel buyAppModel) {
                            // Hides the dialog, then parses getResults as a URI and opens it with
                            // ACTION_VIEW.
                            progressdialog.Pause();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(buyAppModel.getResults()));
                            startActivity(intent);

                            // CheckPay is stored as 1 once the response arrives; apply writes it
                            // in the background, and the activity then finishes.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("CheckPay", 1);
                            editor.apply();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hides the dialog here as well, so it does not stay on screen after a
                            // failed request.
                            progressdialog.Pause();
                            ErrorToast errorToast = new ErrorToast(getApplicationContext(), e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment grows together, so one
     * position indexes both; getItem returns the instance built in setupViewPager rather than
     * creating a new one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * With an empty body, the base class's detach of a page's fragment does not run when the
         * pager drops that page from its offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment
            // tagged for this position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy take part in view inflation and apply its
        // font handling to every text view in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Walks the view tree depth-first: each TextView child gets the font at the given asset path,
     * and each other ViewGroup child is recursed into. Views of neither kind are skipped, so
     * labels nested inside inner layouts are still reached.
     */
    void changeFontInViewGroup(final ViewGroup root, String fontname) {
        for (int i = 0; i < root.getChildCount(); i++) {
            final View child = root.getChildAt(i);
            if (child instanceof TextView) {
                CalligraphyUtils.applyFontToTextView(child.getContext(), (TextView) child, fontname);
            } else if (child instanceof ViewGroup) {
                changeFontInViewGroup((ViewGroup) root.getChildAt(i), fontname);
            }
        }
    }


}
