/*
 * Shows a quiz's details before it starts and launches it. The QuizDBModel arrives under
 * "QuizModel"; its title, question count, response time and pass mark fill the text views, and
 * Start forwards the same model to Questions together with the Learn flag and the question count.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;

import java.util.List;

import org.parceler.Parcels;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ReadyForQuiz extends AppCompatActivity {
    private TextView header;
    private TextView time;
    private TextView count;
    private QuizDBModel quizDBModel;
    private List<QuizDBModel> QuizesArray;
    private Button Start;
    private Boolean Learn;
    private ImageView back;
    private ErrorToast errorToast;
    private CheckBox Learning;
    private TextView ifpassed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_for_quiz);
        quizDBModel = Parcels.unwrap(getIntent().getParcelableExtra("QuizModel"));
        header = findViewById(R.id.textView3);
        time = findViewById(R.id.time);
        count = findViewById(R.id.count);
        Start = findViewById(R.id.Start);
        back = findViewById(R.id.back);
        Learning = findViewById(R.id.Tutorial);
        ifpassed = findViewById(R.id.ifpassed);
        header.setText(quizDBModel.getTitle());
        count.setText(quizDBModel.getQuestions_count()+" عدد");
        time.setText(quizDBModel.getResponse_time()+" دقیقه");
        // The pass mark is the question count minus 3: a 30-question quiz shows 27 correct
        // answers, and a count under 3 gives a negative number.
        ifpassed.setText((quizDBModel.getQuestions_count()-3)+" پاسخ صحیح");
        Start.setOnClickListener(view -> {
            Intent intent = new Intent(ReadyForQuiz.this, Questions.class);
            intent.putExtra("QuizModel",Parcels.wrap(quizDBModel));
            // Questions reads Learn to show or hide its help box, which highlights the right
            // option.
            if (Learning.isChecked()){
                intent.putExtra("Learn",true);
            }else {
                intent.putExtra("Learn",false);
            }
            // Questions uses Count as the upper bound for its forward button.
            intent.putExtra("Count",quizDBModel.getQuestions_count());
            startActivity(intent);
            // Finished so that leaving Questions does not come back to this screen.
            finish();
        });

        back.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
