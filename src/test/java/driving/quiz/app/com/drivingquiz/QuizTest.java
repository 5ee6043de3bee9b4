/*
 * Runs the Questions screen over four stored questions whose answer keys are option1 to option4 in
 * turn. It checks the ready screen's summary and start intent, answers kept while moving with
 * back, forward and the question strip, and the help highlight in learn mode. It also checks that
 * the countdown ends the quiz and that a double back leaves it. Each test builds its screen from
 * the same QuizDBModel made in questions(), passed Parceler-wrapped with Learn and Count extras.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuestionInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.database.QuestionsDatabase;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private QuizDBModel quiz;

    @Before
    public void questions() {
        quiz = new QuizDBModel();
        quiz.setTitle("quiz");
        // Four questions with a response time of 20. The ready screen shows these as count and
        // minutes, and the timer test counts down from 20 minutes.
        quiz.setQuestions_count(4);
        quiz.setResponse_time(20);
        for (int i = 1; i <= 4; i++) {
            QuestionsDBModel question = new QuestionsDBModel();
            question.setQuestion("question " + i);
            // Question i's key is "option" + i, so question 2's right choice is opt2, which the
            // help test relies on.
            question.setAnswer("option" + i);
            question.setOption1("a" + i);
            question.setOption2("b" + i);
            question.setOption3("c" + i);
            question.setOption4("d" + i);
            DatabaseQuestionInitializer.populateSync(QuestionsDatabase.getAppDatabase(app), question);
        }
    }

    /**
     * Returns the controller rather than the activity, so the back test can drive pause, stop and
     * destroy itself.
     */
    private ActivityController<Questions> quiz(boolean learn) {
        Intent intent = new Intent(app, Questions.class).putExtra("QuizModel", Parcels.wrap(quiz))
                .putExtra("Learn", learn).putExtra("Count", 4);
        return Robolectric.buildActivity(Questions.class, intent).setup();
    }

    private Questions start(boolean learn) {
        return quiz(learn).get();
    }

    private static String text(Questions screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void readyForQuizShowsTheQuizAndStartsItWithTheTutorialChoice() {
        Intent intent = new Intent(app, ReadyForQuiz.class).putExtra("QuizModel", Parcels.wrap(quiz));
        ReadyForQuiz ready = Robolectric.buildActivity(ReadyForQuiz.class, intent).setup().get();
        assertEquals("quiz", ((TextView) ready.findViewById(R.id.textView3)).getText().toString());
        assertEquals("4 عدد", ((TextView) ready.findViewById(R.id.count)).getText().toString());
        assertEquals("20 دقیقه", ((TextView) ready.findViewById(R.id.time)).getText().toString());
        assertEquals("1 پاسخ صحیح", ((TextView) ready.findViewById(R.id.ifpassed)).getText().toString());
        ((CheckBox) ready.findViewById(R.id.Tutorial)).setChecked(true);
        Intent next = click(ready.findViewById(R.id.Start));
        assertEquals(Questions.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("Learn", false));
        assertEquals(4, next.getIntExtra("Count", 0));
    }

    @Test
    public void answersAreKeptWhileMovingAndEndPassesThemOn() {
        Questions screen = start(false);
        assertEquals("question 1", text(screen, R.id.Ask));
        ((RadioButton) screen.findViewById(R.id.opt1)).performClick();
        // Back on the first question stays at 1/4 rather than wrapping round.
        screen.findViewById(R.id.back).performClick();
        assertEquals("1/4", text(screen, R.id.count));
        // Four forward taps from question 1 would pass the end, so reaching 4/4 shows that forward
        // stops at the last question.
        for (int i = 0; i < 4; i++) {
            screen.findViewById(R.id.forward).performClick();
        }
        assertEquals("4/4", text(screen, R.id.count));
        assertEquals("question 4", text(screen, R.id.Ask));
        ((RadioButton) screen.findViewById(R.id.opt2)).performClick();
        Intent result = click(screen.findViewById(R.id.End));
        assertEquals(ResultQuiz.class.getName(), result.getComponent().getClassName());
        assertEquals("quiz", result.getStringExtra("Title"));
        // Result lists every question in order, with answerSelected as the option number picked or
        // 0 for none. Here that is 1 for question 1, 0 for the untouched question 2 and 2 for
        // question 4.
        List<QuestionsDBModel> answered = Parcels.unwrap(result.getParcelableExtra("Result"));
        assertEquals(1, answered.get(0).getAnswerSelected());
        assertEquals(0, answered.get(1).getAnswerSelected());
        assertEquals(2, answered.get(3).getAnswerSelected());
    }

    @Test
    public void theStripJumpsToAQuestionAndRestoresItsAnswer() {
        Questions screen = start(false);
        ((RadioButton) screen.findViewById(R.id.opt3)).performClick();
        // Idling the main looper lets the strip RecyclerView lay out its rows; before that,
        // getChildAt can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = screen.findViewById(R.id.RVquestions);
        strip.getChildAt(2).performClick();
        assertEquals("question 3", text(screen, R.id.Ask));
        assertEquals("3/4", text(screen, R.id.count));
        // The opt3 pick on question 1 must not carry over to question 3. Jumping back to row 0
        // must restore it.
        assertFalse(((RadioButton) screen.findViewById(R.id.opt3)).isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        strip.getChildAt(0).performClick();
        assertTrue(((RadioButton) screen.findViewById(R.id.opt3)).isChecked());
        assertEquals("1/4", text(screen, R.id.count));
    }

    @Test
    public void helpHighlightsTheRightOption() {
        Questions screen = start(true);
        screen.findViewById(R.id.forward).performClick();
        ((CheckBox) screen.findViewById(R.id.help)).setChecked(true);
        // In learn mode on question 2, ticking help colours its key, opt2, green and leaves opt1
        // white. Using question 2 shows the highlight follows the key and not the first option.
        assertEquals(Color.GREEN, ((ColorDrawable) screen.findViewById(R.id.opt2).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) screen.findViewById(R.id.opt1).getBackground()).getColor());
    }

    @Test
    public void theCountdownShowsTheTimeLeftAndEndsTheQuizAtZero() {
        Questions screen = start(false);
        // After 61 of 1200 seconds the timer reads 18:59, hence the "18:" prefix. Nineteen more
        // minutes bring the total to 1201 seconds, past zero, and ResultQuiz must start with no
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(text(screen, R.id.timer).startsWith("18:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(19));
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultQuiz.class.getName(), result.getComponent().getClassName());
        assertEquals("quiz", result.getStringExtra("Title"));
    }

    @Test
    public void backTwiceLeavesTheQuizWithOneWarningAndStopsItsCountdown() {
        ActivityController<Questions> controller = quiz(false);
        Questions screen = controller.get();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Only the first back shows a toast; the second finishes the screen without another.
        assertEquals(1, ShadowToast.shownToastCount());
        // After destroy, idling past the full 20 minutes must start nothing, so the countdown must
        // not fire once the screen is left.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
