/*
 * Runs one timed quiz: it loads the questions of the QuizDBModel passed under "QuizModel", shows
 * one at a time with four radio options, and stores each choice in that question's answerSelected
 * (1 to 4, 0 for none). PositionQuiz is the shared cursor that the back and forward images,
 * OnclickFirst callbacks from QuestionsCountAdapter and the RadioGroup listener read or move, and
 * SetQuestion redraws the screen from it. When the 20-minute timer finishes or End is pressed, the
 * answered list and quiz title go to ResultQuiz and this activity finishes.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evrelia.android.ibrary.FinalCountDownTimer;

import driving.quiz.app.com.drivingquiz.Adapters.QuestionsCountAdapter;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuestionInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.database.QuestionsDatabase;
import driving.quiz.app.com.drivingquiz.setimage.setImageInj;

import java.util.List;

import org.parceler.Parcels;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Questions extends AppCompatActivity implements FinalCountDownTimer.OnTimeDownCallBack, QuestionsCountAdapter.OnclickListener{
    private TextView countDownTextView;
    private TextView count;
    private Button End;
    private RadioGroup RG;
    private TextView Ask;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    /**
     * Passed to the adapter and, wrapped, to ResultQuiz; answers are written into these objects in
     * place.
     */
    private List<QuestionsDBModel> ArrQuestions;
    /**
     * Index of the question on screen; it must stay inside ArrQuestions, since every handler calls
     * get(PositionQuiz).
     */
    private int PositionQuiz = 0;
    private long minute;
    private long second;
    private RecyclerView RVquestions;
    private LinearLayoutManager horizontalLayoutManagaer;
    private QuestionsCountAdapter adapter;
    private CheckBox help;
    private QuizDBModel quizDBModel;
    private ImageView back;
    private ImageView forward;
    private ImageView ImgAsk;
    /**
     * Kept so onDestroy can cancel it.
     */
    private FinalCountDownTimer timer;

    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is true
     * leaves the quiz.
     */
    boolean mPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        quizDBModel = Parcels.unwrap(getIntent().getParcelableExtra("QuizModel"));
        ArrQuestions = DatabaseQuestionInitializer.GetListQuestions(QuestionsDatabase.getAppDatabase(Questions.this),quizDBModel.getAppId());
        countDownTextView = findViewById(R.id.timer);
        RVquestions = findViewById(R.id.RVquestions);
        Ask = findViewById(R.id.Ask);
        radioButton1 = findViewById(R.id.opt1);
        radioButton2 = findViewById(R.id.opt2);
        radioButton3 = findViewById(R.id.opt3);
        radioButton4 = findViewById(R.id.opt4);
        help = findViewById(R.id.help);
        RG = findViewById(R.id.RG);
        End = findViewById(R.id.End);
        back = findViewById(R.id.back);
        forward = findViewById(R.id.forward);
        ImgAsk = findViewById(R.id.ImgAsk);
        count = findViewById(R.id.count);
        horizontalLayoutManagaer
                = new LinearLayoutManager(Questions.this, LinearLayoutManager.HORIZONTAL, false);
        RVquestions.setLayoutManager(horizontalLayoutManagaer);
        // Learn is true only when ReadyForQuiz's tutorial box was ticked; otherwise the help box
        // is gone and cannot be ticked, so Learning is not reached.
        if (getIntent().getExtras().getBoolean("Learn")){
            help.setVisibility(View.VISIBLE);
        }else {
            help.setVisibility(View.GONE);
        }
        help.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only ticking acts; unticking leaves the highlight, which SetQuestion clears on
                // the next move.
                if (isChecked) {
                    Learning();
                }
            }
        });
        // Hands the list, with every answerSelected, to ResultQuiz; finish removes the quiz so
        // going back from the results does not return here.
        End.setOnClickListener(view -> {
            Intent intent = new Intent(Questions.this, ResultQuiz.class);
            intent.putExtra("Result", Parcels.wrap(ArrQuestions));
            intent.putExtra("Title",quizDBModel.getTitle());
            startActivity(intent);
            finish();
        });
        back.setOnClickListener(view -> {
            if (PositionQuiz != 0){
                // clearCheck first reports the old check, which must still reach the old question,
                // then -1: findViewById gives null and indexOfChild -1, so the listener hits
                // default and the stored answer is kept.
                RG.clearCheck();
                PositionQuiz = PositionQuiz-1;
                SetQuestion(PositionQuiz);
                // answerSelected is 1-based while SetChecked takes a child index, hence -1: answer
                // 3 checks child 2.
                if (ArrQuestions.get(PositionQuiz).getAnswerSelected()!=0){
                    SetChecked(ArrQuestions.get(PositionQuiz).getAnswerSelected()-1);
                }
            }else {
                return;
            }
        });
        forward.setOnClickListener(view -> {
            // The upper bound is the "Count" extra that ReadyForQuiz sets from
            // getQuestions_count(), not ArrQuestions.size(); with Count 30, forward stops at index
            // 29.
            if (PositionQuiz+1 < getIntent().getExtras().getInt("Count")){
                // Same ordering as in back.
                RG.clearCheck();
                PositionQuiz = PositionQuiz+1;
                SetQuestion(PositionQuiz);
                if (ArrQuestions.get(PositionQuiz).getAnswerSelected()!=0){
                    SetChecked(ArrQuestions.get(PositionQuiz).getAnswerSelected()-1);
                }
            }else {
                return;
            }
        });
        SetQuestion(PositionQuiz);
        RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = group.findViewById(checkedId);
                int checkedIndex = group.indexOfChild(checkedRadioButton);
                // Child index 0 to 3 is stored as answer 1 to 4, keeping 0 for unanswered; the
                // third option gives index 2 and answerSelected 3. notifyDataSetChanged redraws
                // the count strip so it can show the new answer.
                switch (checkedIndex) {
                    case 0:
                        ArrQuestions.get(PositionQuiz).setAnswerSelected(1);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        ArrQuestions.get(PositionQuiz).setAnswerSelected(2);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        ArrQuestions.get(PositionQuiz).setAnswerSelected(3);
                        adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        ArrQuestions.get(PositionQuiz).setAnswerSelected(4);
                        adapter.notifyDataSetChanged();
                        break;
                        default:
                            break;
                }
            }
        });
        // Created after the listeners that call adapter; no radio button may be checked before
        // this point in onCreate, or notifyDataSetChanged would run on null.
        adapter = new QuestionsCountAdapter(Questions.this,ArrQuestions);
        adapter.setListener(this);
        RVquestions.setAdapter(adapter);
        // Started last, once every view and the adapter are ready for onTick and onFinish.
        CounterStart();
    }
    private void CounterStart(){
        // The total is fixed at 20 * 60 * 1000 = 1,200,000 ms and is not read from the quiz model;
        // this activity is the callback, so ticks go to onTick and the end to onFinish.
        timer = new FinalCountDownTimer.Builder()
                .setTotalTime(20 * 60 * 1000)
                .setCountDownTime(1000)
                .setOnTickUnit(1)
                .isZeroEnd(true)
                .cancelAuto(true)
                .setCountDownCallBack(Questions.this)
                .build()
                .start();
        FinalCountDownTimer.createDefault(10000, new FinalCountDownTimer.OnTimeDownCallBack() {
            @Override
            public void onTick(long mills) {
            }
            @Override
            public void onFinish() {
            }
        }).start();
    }
    /**
     * Finds the correct option by the answer string "option1" to "option4", paints it green and
     * the other three white; any other string changes nothing. It only colours, it neither checks
     * a button nor changes answerSelected.
     */
    private void Learning(){
        switch (ArrQuestions.get(PositionQuiz).getAnswer()){
            case "option1":
                radioButton1.setBackgroundColor(Color.GREEN);
                radioButton2.setBackgroundColor(Color.WHITE);
                radioButton3.setBackgroundColor(Color.WHITE);
                radioButton4.setBackgroundColor(Color.WHITE);
                break;
            case "option2":
                radioButton2.setBackgroundColor(Color.GREEN);
                radioButton1.setBackgroundColor(Color.WHITE);
                radioButton3.setBackgroundColor(Color.WHITE);
                radioButton4.setBackgroundColor(Color.WHITE);
                break;
            case "option3":
                radioButton3.setBackgroundColor(Color.GREEN);
                radioButton2.setBackgroundColor(Color.WHITE);
                radioButton1.setBackgroundColor(Color.WHITE);
                radioButton4.setBackgroundColor(Color.WHITE);
                break;
            case "option4":
                radioButton4.setBackgroundColor(Color.GREEN);
                radioButton2.setBackgroundColor(Color.WHITE);
                radioButton3.setBackgroundColor(Color.WHITE);
                radioButton1.setBackgroundColor(Color.WHITE);
                break;
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    protected void onDestroy() {
        // Ended by End, by back or by the timer itself: the countdown must not end it again.
        timer.cancel();
        super.onDestroy();
    }
    @Override
    public void onTick(long mill) {
        // mill is cut to whole seconds, then split: 754000 gives 754 s, second 34, minute 12,
        // shown as "12:34"; 65000 gives "01:05". Values under 10 get a leading zero.
        long seconds = mill / 1000;
        second = seconds % 60;
        minute = (seconds / 60) % 60;
        countDownTextView
                .setText(((minute < 10) ? "0" + (minute) : minute) + ((second < 10) ? ":0" + second : ":" + second));
    }



    @Override
    public void onFinish() {
        // Same hand-off as End, reached when the countdown ends, so unanswered questions reach
        // ResultQuiz with answerSelected 0.
        Intent intent = new Intent(Questions.this, ResultQuiz.class);
        intent.putExtra("Result", Parcels.wrap(ArrQuestions));
        intent.putExtra("Title",quizDBModel.getTitle());
        startActivity(intent);
        finish();
    }
    private void SetChecked(int positionQuiz)
    {
        // positionQuiz here is a child index 0 to 3, not a question index; check fires the
        // RadioGroup listener, which writes the same answer back.
        int id = RG.getChildAt(positionQuiz).getId();
        RG.check(id);
    }
    private void SetQuestion(int i){
        // A null image hides the picture view with GONE, so text-only questions take no space for
        // it.
        if(ArrQuestions.get(i).getImage() != null){
            setImageInj.with(Questions.this).setImage(ImgAsk,ArrQuestions.get(i).getImage());
            ImgAsk.setVisibility(View.VISIBLE);
        }else {
            ImgAsk.setVisibility(View.GONE);
        }
        Ask.setText(ArrQuestions.get(i).getQuestion());
        radioButton1.setText(ArrQuestions.get(i).getOption1());
        radioButton2.setText(ArrQuestions.get(i).getOption2());
        radioButton3.setText(ArrQuestions.get(i).getOption3());
        radioButton4.setText(ArrQuestions.get(i).getOption4());
        // Backgrounds are reset and help unticked so a Learning highlight never carries over to
        // another question.
        radioButton1.setBackgroundColor(Color.WHITE);
        radioButton2.setBackgroundColor(Color.WHITE);
        radioButton3.setBackgroundColor(Color.WHITE);
        radioButton4.setBackgroundColor(Color.WHITE);
        help.setChecked(false);
        // The label is 1-based: index 0 of 30 questions shows "1/30".
        count.setText((PositionQuiz+1)+"/"+ArrQuestions.size());
        // Keeps the current question's entry in view in the strip.
        horizontalLayoutManagaer.scrollToPositionWithOffset(PositionQuiz, 0);
        RVquestions.scrollToPosition(PositionQuiz);
    }
    @Override
    public void onBackPressed() {
        // Second press within 2000 ms: the default back closes the quiz without opening
        // ResultQuiz.
        if (mPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.mPressedOnce = true;
        Toast.makeText(this, "برای خروج از آزمون دوباره کلیک کنید", Toast.LENGTH_SHORT).show();
        // Resets the flag after 2000 ms, so two presses far apart each only show the warning
        // toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPressedOnce = false;

            }
        }, 2000);
    }

    @Override
    public void OnclickFirst(int i, QuestionsDBModel questionsCountDB) {
        // Cleared while PositionQuiz still points at the old question, then the chosen question's
        // stored answer, if any, is checked again.
        RG.clearCheck();
        PositionQuiz = i;
        SetQuestion(i);
        if (ArrQuestions.get(i).getAnswerSelected()==0){
            RG.clearCheck();
        }else {
            SetChecked(ArrQuestions.get(i).getAnswerSelected()-1);
        }
    }
}
