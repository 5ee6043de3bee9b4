/*
 * Feeds ResultQuiz and AfterQuiz lists of answered questions through the Result and Title extras,
 * then checks what they store and show. That covers the percent saved to the statistics database
 * and the chart's right, wrong and unanswered counts. It also covers the review pager's
 * per-question colours, AfterQuiz's pass or fail verdict and the Statisitics screen listing saved
 * scores. scores() polls with waitFor until the table has a row, rather than reading once.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseStatisiticsInitializer;
import driving.quiz.app.com.drivingquiz.Fragments.ResultChartFragment;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;
import driving.quiz.app.com.drivingquiz.database.StatisiticsDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ResultTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** One question per pick: "option2" is right, so 2 is right, 0 unanswered, the rest wrong. */
    private static ArrayList<QuestionsDBModel> answers(String key, int... picks) {
        ArrayList<QuestionsDBModel> questions = new ArrayList<>();
        for (int pick : picks) {
            QuestionsDBModel question = new QuestionsDBModel();
            // appId 7 on every question is what ResultQuiz must save as the score's quizID.
            question.appId = 7;
            question.setQuestion("question");
            question.setAnswer(key);
            question.setAnswerSelected(pick);
            questions.add(question);
        }
        return questions;
    }

    private Intent result(Class<?> screen, List<QuestionsDBModel> questions) {
        return new Intent(app, screen).putExtra("Result", Parcels.wrap(questions)).putExtra("Title", "quiz");
    }

    private List<StatisticsDB> scores() {
        waitFor(() -> !DatabaseStatisiticsInitializer.getAllQuizList(StatisiticsDatabase.getAppDatabase(app)).isEmpty());
        return DatabaseStatisiticsInitializer.getAllQuizList(StatisiticsDatabase.getAppDatabase(app));
    }

    /**
     * Reads a private int field by reflection, because the chart's counts are checked by field
     * name. Renaming TrueAnswers, FalseAnswers or NoAnswers breaks this test.
     */
    private static int field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(target);
    }

    @Test
    public void resultQuizStoresTheScoreAndShowsTheChartAndTheReview() throws Exception {
        // Four option2 questions are picked 2, 2, 3 and 0, plus one option9 question picked 2. The
        // expected totals are 2 right, 1 wrong, 1 unanswered and 50 percent (2 of 4), which leaves
        // the option9 question out of every count.
        ArrayList<QuestionsDBModel> questions = answers("option2", 2, 2, 3, 0);
        questions.addAll(answers("option9", 2));
        ResultQuiz screen = Robolectric.buildActivity(ResultQuiz.class, result(ResultQuiz.class, questions)).setup().get();
        StatisticsDB score = scores().get(0);
        assertEquals(50.0, score.getPercent(), 0);
        assertEquals("quiz", score.getTitle());
        assertEquals(7, score.quizID);
        ResultChartFragment chart = null;
        // Finds the chart by type. If no ResultChartFragment is attached, chart stays null and
        // field() throws.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResultChartFragment) {
                chart = (ResultChartFragment) fragment;
            }
        }
        assertEquals(2, field(chart, "TrueAnswers"));
        assertEquals(1, field(chart, "FalseAnswers"));
        assertEquals(1, field(chart, "NoAnswers"));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling after switching to page 1 creates the review fragment's view, which is then taken
        // as fragment index 1.
        shadowOf(Looper.getMainLooper()).idle();
        View review = screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("question", ((TextView) review.findViewById(R.id.Ask)).getText().toString());
        // The first question's pick of 2 must show as opt2 checked in the review.
        assertTrue(((RadioButton) review.findViewById(R.id.opt2)).isChecked());
    }

    @Test
    public void reviewMarksEachQuestionsOwnAnswerAndKeepsThePicks() {
        ArrayList<QuestionsDBModel> questions = answers("option2", 2, 0);
        // Three questions: option2 picked 2, option2 unanswered and option3 unanswered.
        questions.addAll(answers("option3", 0));
        ResultQuiz screen = Robolectric.buildActivity(ResultQuiz.class, result(ResultQuiz.class, questions)).setup().get();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View review = screen.getSupportFragmentManager().getFragments().get(1).getView();
        // One forward tap and an idle lay out the strip. Row 1, the unanswered question 2, must
        // then use the unanswered colour.
        review.findViewById(R.id.forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = review.findViewById(R.id.RVquestions);
        int unanswered = ContextCompat.getColor(app, R.color.unanswered);
        assertEquals(unanswered, ((ColorDrawable) strip.getChildAt(1).findViewById(R.id.number).getBackground()).getColor());
        strip.getChildAt(2).performClick();
        // Jumping to question 3 colours its own key, opt3, green and leaves opt2 white, so the
        // earlier question's key must not linger.
        assertEquals(Color.GREEN, ((ColorDrawable) review.findViewById(R.id.opt3).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) review.findViewById(R.id.opt2).getBackground()).getColor());
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 keeps the unanswered colour after the jump, so viewing a question must not count
        // as answering it.
        assertEquals(unanswered, ((ColorDrawable) strip.getChildAt(2).findViewById(R.id.number).getBackground()).getColor());
    }

    private AfterQuiz afterQuiz(int... picks) {
        return Robolectric.buildActivity(AfterQuiz.class, result(AfterQuiz.class, answers("option1", picks))).setup().get();
    }

    private static String verdict(AfterQuiz screen) {
        return ((TextView) screen.findViewById(R.id.txresult)).getText().toString();
    }

    @Test
    public void afterQuizCountsTheAnswersAndStoresTheScore() {
        // Six option1 questions are picked 1, 1, 1, 1, 2 and 0, giving four right, one wrong and
        // one unanswered. That is 4 of 6, or 66.67 percent, stored as the whole number 67.
        AfterQuiz screen = afterQuiz(1, 1, 1, 1, 2, 0);
        assertEquals("6 عدد", ((TextView) screen.findViewById(R.id.count)).getText().toString());
        assertEquals("4", ((TextView) screen.findViewById(R.id.True)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.Wrong)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.noAnswer)).getText().toString());
        assertEquals("تبریک!شما قبول شدید!", verdict(screen));
        assertEquals(Color.GREEN, ((TextView) screen.findViewById(R.id.txresult)).getCurrentTextColor());
        assertEquals(67.0, scores().get(0).getPercent(), 0);
    }

    @Test
    public void afterQuizFailsThreeOfOneKindAndFourNotRight() {
        // Each failing case has three right answers and at least three not right: three wrong;
        // three unanswered; or two wrong and two unanswered. The passing case above had four right
        // out of six.
        assertEquals("متاسفانه شما مردود شدید!", verdict(afterQuiz(1, 1, 1, 2, 3, 4)));
        assertEquals("متاسفانه شما مردود شدید!", verdict(afterQuiz(1, 1, 1, 0, 0, 0)));
        assertEquals("متاسفانه شما مردود شدید!", verdict(afterQuiz(1, 1, 1, 2, 3, 0, 0)));
    }

    @Test
    public void statisticsShowEveryStoredScoreOrTheNoResultText() {
        // Built before any score exists, so noResult must be VISIBLE on an empty table.
        Statisitics empty = Robolectric.setupActivity(Statisitics.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noResult).getVisibility());
        QuizDBModel quiz = new QuizDBModel();
        quiz.setCategories_id(3);
        DatabaseQuizInitializer.populateSync(QuizesDatabase.getAppDatabase(app), quiz);
        for (int percent : new int[]{40, 80}) {
            StatisticsDB score = new StatisticsDB();
            score.setTitle("quiz " + percent);
            // Percents 40 and 80 are stored in that order and expected as rows 0 and 1. Row 1 must
            // read "%80.0", with the sign first and one decimal.
            score.setPercent(percent);
            DatabaseStatisiticsInitializer.populateSync(StatisiticsDatabase.getAppDatabase(app), score);
        }
        Statisitics screen = Robolectric.setupActivity(Statisitics.class);
        assertEquals(View.GONE, screen.findViewById(R.id.noResult).getVisibility());
        android.support.v7.widget.RecyclerView rows = screen.findViewById(R.id.RVHistory);
        assertEquals(2, rows.getChildCount());
        assertEquals("%80.0", ((TextView) rows.getChildAt(1).findViewById(R.id.percent)).getText().toString());
        assertEquals("quiz 80", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }
}
