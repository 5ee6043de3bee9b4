/*
 * Scores a finished quiz and shows the result. onCreate unwraps the answered questions passed in
 * the "Result" extra and counts each one as correct, wrong or unanswered by matching its selected
 * option number against its answer key string. It shows the three counts and the total, then picks
 * a pass or fail message. It then calls GetStatistics, which turns the correct share into a
 * rounded percent. GetStatistics hands a StatisticsDB row, keyed by the first question's app id
 * and the "Title" extra, to DatabaseStatisiticsInitializer, then reads that quiz's statistics back
 * into Arrquiz.
 */
package driving.quiz.app.com.drivingquiz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseStatisiticsInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;
import driving.quiz.app.com.drivingquiz.database.StatisiticsDatabase;

import java.util.List;

import org.parceler.Parcels;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AfterQuiz extends AppCompatActivity {
    private TextView True,Wrong, noAnswer, txResult, count;
    private List<QuestionsDBModel> Array;
    private int TrueAnswers = 0;
    private int FalseAnswers = 0;
    private int NoAnswers = 0;
    private double Statistics;
    private int TotalQues,QuizId;
    private ImageView back;
    private List<StatisticsDB> Arrquiz;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_quiz);
        True = findViewById(R.id.True);
        Wrong = findViewById(R.id.Wrong);
        noAnswer = findViewById(R.id.noAnswer);
        txResult = findViewById(R.id.txresult);
        count = findViewById(R.id.count);
        back =findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        // The "Result" extra must hold a Parceler-wrapped list of QuestionsDBModel; unwrap
        // rebuilds the list that the launching screen passed.
        Array = Parcels.unwrap(getIntent().getParcelableExtra("Result"));
        // Selected answer 0 means unanswered; otherwise it is the chosen option number
        for (QuestionsDBModel model : Array) {
            // A question whose answer key is not one of "option1" to "option4" matches no case, so
            // it lands in no counter and is left out of TotalQues.
            switch (model.getAnswer()) {
                case "option1":
                    if (model.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (model.getAnswerSelected() == 1) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;
                case "option2":
                    if (model.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (model.getAnswerSelected() == 2) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;
                case "option3":
                    if (model.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (model.getAnswerSelected() == 3) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;
                case "option4":
                    if (model.getAnswerSelected() == 0) {
                        NoAnswers++;
                    } else if (model.getAnswerSelected() == 4) {
                        TrueAnswers++;
                    } else {
                        FalseAnswers++;
                    }
                    break;
            }
        }
        TotalQues=FalseAnswers+TrueAnswers+NoAnswers;
        count.setText(TotalQues+" عدد");
        True.setText(""+TrueAnswers);
        Wrong.setText(""+FalseAnswers);
        noAnswer.setText(""+NoAnswers);
        // Three or more wrong, three or more unanswered, or four or more not answered correctly
        // fails; a pass needs at most three questions not answered correctly.
        if (FalseAnswers>=3 || NoAnswers>=3 || TrueAnswers<TotalQues-3) {
            txResult.setText("متاسفانه شما مردود شدید!");
            txResult.setTextColor(Color.RED);
        } else if (FalseAnswers<3 && TrueAnswers>=TotalQues-3 && NoAnswers<3) {
            txResult.setText("تبریک!شما قبول شدید!");
            txResult.setTextColor(Color.GREEN);
        }
        GetStatistics();
    }
    public  void GetStatistics(){
        // Math.round gives a whole percent; for example, 2 correct out of 3 gives 66.67, stored as
        // 67.0.
        Statistics=Math.round(((double)TrueAnswers/(double)TotalQues)*100);
        StatisticsDB statisticsDB=new StatisticsDB();
        // The first question's app id stands as the quiz id for the whole list, so the list has to
        // hold at least one question.
        statisticsDB.setQuizID(Array.get(0).getAppId());
        statisticsDB.setPercent(Statistics);
        // The title comes from the launching intent's extras, the same intent that carried
        // "Result".
        statisticsDB.setTitle(getIntent().getExtras().getString("Title"));
        DatabaseStatisiticsInitializer.populateAsync(StatisiticsDatabase.getAppDatabase(this),statisticsDB);
        Arrquiz=DatabaseStatisiticsInitializer.GetStatisitics(StatisiticsDatabase.getAppDatabase(getApplicationContext()),Array.get(0).getAppId());

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its configured font to the views this
        // screen inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
