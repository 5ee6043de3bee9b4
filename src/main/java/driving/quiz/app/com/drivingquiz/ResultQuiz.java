/*
 * Shows the outcome of a finished quiz in two tabs, a chart and a per-question list, and records
 * the score. onCreate unwraps the answered questions, hands them to both tab fragments through one
 * shared bundle and tallies correct, wrong and unanswered answers. GetStatistics turns the tally
 * into a rounded percentage, stores it with the quiz id and title, and reads back the stored
 * statistics for that quiz.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseStatisiticsInitializer;
import driving.quiz.app.com.drivingquiz.Fragments.ResultChartFragment;
import driving.quiz.app.com.drivingquiz.Fragments.ResultQuestionFragment;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;
import driving.quiz.app.com.drivingquiz.database.StatisiticsDatabase;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ResultQuiz extends AppCompatActivity {
    private List<QuestionsDBModel> Array;
    private List<StatisticsDB> Arrquiz;
    private ImageView back;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private double Statistics;
    private int TrueAnswers = 0, FalseAnswers = 0, NoAnswers = 0;
    private int QuizId;
    private int TotalQues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_quiz);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.viewpagertab);
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        // The Result extra must hold a Parcels-wrapped list of questions; the same list is wrapped
        // again so both fragments can read it from their arguments.
        Array = Parcels.unwrap(getIntent().getParcelableExtra("Result"));
        Bundle bundle = new Bundle();
        bundle.putParcelable("Array", Parcels.wrap(Array));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), bundle);
        // These fragment instances only fix the page count and titles; ViewPagerAdapter.getItem
        // builds fresh fragments for display.
        viewPagerAdapter.addFrag(new ResultChartFragment(), getResources().getString(R.string.resultTab));
        viewPagerAdapter.addFrag(new ResultQuestionFragment(), getResources().getString(R.string.resultQuestionTab));
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Must run after setupWithViewPager, since the tab views it restyles exist only once the
        // tabs have been built from the adapter titles.
        changeTabsFont(ResultQuiz.this, tabLayout);

        for (QuestionsDBModel num : Array) {
            // Answer names the correct option as option1 to option4, and AnswerSelected holds the
            // chosen option number, with 0 for no answer; for example, answer option3 with
            // selection 3 counts as true and with selection 1 as false. A question whose answer is
            // none of these four strings is not counted.
            switch (num.getAnswer()) {
                case "option1":
                    if (num.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (num.getAnswerSelected() == 1) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;

                case "option2":
                    if (num.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (num.getAnswerSelected() == 2) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;
                case "option3":
                    if (num.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (num.getAnswerSelected() == 3) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;
                case "option4":
                    if (num.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (num.getAnswerSelected() == 4) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;

            }
        }
        // The total is the sum of the counted questions, so it can be smaller than the list size
        // when some answers fall outside the four cases.
        TotalQues = FalseAnswers + TrueAnswers + NoAnswers;
        GetStatistics();

    }
    public void GetStatistics() {
        // Example: 7 true out of 10 counted gives 7 / 10.0 * 100 = 70.0, rounded to 70, and 2 of 3
        // gives 66.67, rounded to 67. With no counted questions the division yields NaN, and
        // Math.round returns 0.
        Statistics = Math.round(TrueAnswers / (double)TotalQues * 100);
        StatisticsDB statisticsDB=new StatisticsDB();
        // Reading index 0 requires a non-empty list; the app id of the first question is used as
        // the id of the whole quiz.
        statisticsDB.setQuizID(Array.get(0).getAppId());
        statisticsDB.setPercent(Statistics);
        statisticsDB.setTitle(getIntent().getExtras().getString("Title"));
        DatabaseStatisiticsInitializer.populateAsync(StatisiticsDatabase.getAppDatabase(ResultQuiz.this),statisticsDB);
        // Reads the stored statistics for the same quiz id into Arrquiz after the new row has been
        // handed to populateAsync.
        Arrquiz= DatabaseStatisiticsInitializer.GetStatisitics(StatisiticsDatabase.getAppDatabase(getApplicationContext()),Array.get(0).getAppId());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final Bundle fragmentBundle;

        public ViewPagerAdapter(FragmentManager manager, Bundle bundle) {
            super(manager);
            this.fragmentBundle = bundle;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 is the chart and 1 the question list, matching the order of the addFrag
            // calls; any other position returns null.
            switch (position) {

                case 0:
                    ResultChartFragment resultChartFragment = new ResultChartFragment();
                    resultChartFragment.setArguments(this.fragmentBundle);


                    return resultChartFragment;
                case 1:
                    ResultQuestionFragment resultQuestionFragment = new ResultQuestionFragment();
                    resultQuestionFragment.setArguments(this.fragmentBundle);

                    return resultQuestionFragment;
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            // The count comes from addFrag calls, so adding a page needs both an addFrag call and
            // a matching case in getItem.
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mFragmentTitleList.get(position);
        }
    }

    public void changeTabsFont(Context c, TabLayout tabLayout) {

        // Child 0 of the TabLayout is the strip holding one ViewGroup per tab; any TextView inside
        // a tab gets the bold font from assets.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface font = Typeface.createFromAsset(c.getAssets(), "fonts/IRANSansMobile_Bold.ttf");
                    ((TextView) tabViewChild).setTypeface(font, Typeface.NORMAL);
                }


            }

        }
    }
}
