/*
 * Shows a two-page welcome pager on the app's first launch and hands over to Splashscreen.
 * onCreate asks isFirstTime, which reads and then clears a stored first-launch flag; when it
 * reports a returning user, Splashscreen is started and this activity finishes. The pager gets its
 * pages from CustomPagerAdapter, which inflates one layout per CustomPagerEnum constant. A page
 * listener keeps the dot indicator on the selected page and shows the start button only on the
 * second page, which also opens Splashscreen.
 */
package driving.quiz.app.com.drivingquiz.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import driving.quiz.app.com.drivingquiz.R;

public class FirstSplashActivity extends AppCompatActivity {

    /**
     * Caches the first-launch answer. null means isFirstTime has not yet read the preferences in
     * this activity instance, so repeated calls return the same value even though the stored flag
     * is flipped on the first read.
     */
    private Boolean firstTime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_splash);
        if (!isFirstTime()){
            Intent mainIntent = new Intent(this, Splashscreen.class);
            this.startActivity(mainIntent);
            this.finish();
        }
        final ViewPager viewPager =  findViewById(R.id.viewpager);
        final Button btnStart =findViewById(R.id.btnStart);
        // The adapter takes its page count and order from CustomPagerEnum, so BLUE sits at
        // position 0 and ORANGE at position 1.
        viewPager.setAdapter(new CustomPagerAdapter(this));

        final PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationType(AnimationType.SWAP);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's selected dot equal to the page index, animated with the
                // SWAP type set above.
                pageIndicatorView.setSelection(position);
                // The start button is only shown on the last welcome page
                if (position==1){
                    btnStart.setVisibility(View.VISIBLE);
                }else {
                    btnStart.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same hand-off as the returning-user path in onCreate; finish() removes this
                // activity from the back stack, so Back from Splashscreen does not return to the
                // welcome pages.
                Intent mainIntent = new Intent(FirstSplashActivity.this, Splashscreen.class);
                FirstSplashActivity.this.startActivity(mainIntent);
                FirstSplashActivity.this.finish();
            }
        });

    }

    /**
     * The stored flag defaults to true when absent and is overwritten with false at once using
     * commit(), which writes synchronously. Example: a new install reads true, saves false and
     * returns true; the next launch reads false and returns false. The flag is cleared before the
     * user reaches the start button, so leaving mid-tour skips the tour next time.
     */
    private boolean isFirstTime() {
        if (firstTime == null) {
            SharedPreferences settings = getSharedPreferences("first_time", MODE_PRIVATE);
            firstTime = settings.getBoolean("firstTime", true);
            if (firstTime) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("firstTime", false);
                editor.commit();
            }
        }
        return firstTime;
    }


    /**
     * Lists the welcome pages in display order; the adapter indexes values() by pager position, so
     * constant order is page order. Both constants use the same title string.
     */
    public enum CustomPagerEnum {
        BLUE(R.string.nav_header_title, R.layout.welcome_screen2),
        ORANGE(R.string.nav_header_title, R.layout.welcome_screen3);

        private int mTitleResId;
        private int mLayoutResId;

        CustomPagerEnum(int titleResId, int layoutResId) {
            mTitleResId = titleResId;
            mLayoutResId = layoutResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        public int getLayoutResId() {
            return mLayoutResId;
        }

    }

    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // ViewPager only asks for positions below getCount(), which is values().length, so
            // this index stays in range.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot false gives the view the pager's layout params without attaching it;
            // the explicit addView attaches it once, and the view itself is returned as the page
            // key.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the page view, so it can be cast and removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check suffices because instantiateItem uses the page view itself as its
            // key object.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }
}
