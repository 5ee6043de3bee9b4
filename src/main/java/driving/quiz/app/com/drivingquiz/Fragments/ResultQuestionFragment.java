/*
 * Lets the user page through a finished quiz one question at a time, with the correct option
 * checked and painted green. The list comes in the arguments under "Array"; a horizontal strip
 * driven by QuestionsCountAdapter shows every question and lets a tap jump to one through
 * OnclickFirst, while the back and forward arrows step by one. PositionQuiz is the shared cursor:
 * each move updates it, clears the radio group and calls SetQuestion, which fills the text, image
 * and options and then checks the correct answer. Checks the user makes are stored on the current
 * question as 1 to 4, and the strip is refreshed.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import driving.quiz.app.com.drivingquiz.Adapters.QuestionsCountAdapter;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.R;

import java.util.List;

import org.parceler.Parcels;

public class ResultQuestionFragment extends Fragment implements View.OnClickListener, QuestionsCountAdapter.OnclickListener {
    private View vv;
    private FragmentActivity context;
    private TextView Ask;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioGroup RG;
    private ImageView back;
    private ImageView forward;
    private ImageView ImgAsk;
    private List<QuestionsDBModel> Array;
    private RecyclerView RVquestions;
    private LinearLayoutManager horizontalLayoutManagaer;
    /**
     * Index of the question on screen; the arrow bounds keep it between 0 and Array.size() - 1.
     */
    private int PositionQuiz = 0;
    private QuestionsCountAdapter adapter;
    private int TotalQues;
    /**
     * True while the screen moves to another question, so the checks it clears and makes there
     * (Learning's check of the correct option among them) are not stored as picks.
     */
    private boolean Moving;

    public ResultQuestionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        vv = inflater.inflate(R.layout.fragment_result_question, container, false);
        if (getArguments() != null) {
            Array = Parcels.unwrap(getArguments().getParcelable("Array"));
        }
        init();
        return vv;
    }

    @Override
    public void onAttach(Activity activity) {
        this.context = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    private void init() {
        RVquestions = vv.findViewById(R.id.RVquestions);
        Ask = vv.findViewById(R.id.Ask);
        radioButton1 = vv.findViewById(R.id.opt1);
        radioButton2 = vv.findViewById(R.id.opt2);
        radioButton3 = vv.findViewById(R.id.opt3);
        radioButton4 = vv.findViewById(R.id.opt4);
        RG = vv.findViewById(R.id.RG);
        back = vv.findViewById(R.id.back);
        forward = vv.findViewById(R.id.forward);
        ImgAsk = vv.findViewById(R.id.ImgAsk);
        // Horizontal so the question strip scrolls sideways; SetQuestion keeps it scrolled to
        // PositionQuiz.
        horizontalLayoutManagaer = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RVquestions.setLayoutManager(horizontalLayoutManagaer);
        back.setOnClickListener((view) -> {
            // At the first question the back arrow does nothing.
            if (PositionQuiz != 0) {
                Moving = true;
                PositionQuiz--;
                // Clearing first drops the previous question's check; SetQuestion then checks the
                // new question's correct option.
                RG.clearCheck();
                SetQuestion(PositionQuiz);
                Moving = false;
            }
        });
        forward.setOnClickListener((view) -> {
            // Forward stops at the last index, so with 10 questions PositionQuiz never passes 9.
            if ((PositionQuiz + 1) < Array.size()) {
                Moving = true;
                PositionQuiz++;
                RG.clearCheck();
                SetQuestion(PositionQuiz);
                Moving = false;
            }
        });
        // The first question is shown before the check listener is attached, so Learning's check
        // here is never taken for a pick.
        SetQuestion(PositionQuiz);
        RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checks made while moving come from the code, not the user, and are ignored.
                if (Moving) {
                    return;
                }
                View radioButton = group.findViewById(checkedId);
                // The checked child's index in the group, 0 to 3, is stored as 1 to 4; any other
                // index leaves the stored pick unchanged.
                int idx = group.indexOfChild(radioButton);
                switch (idx) {
                    case 0:
                        Array.get(PositionQuiz).setAnswerSelected(1);
                        // Rebinding the strip lets its items read the pick just stored on the
                        // list.
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        Array.get(PositionQuiz).setAnswerSelected(2);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        Array.get(PositionQuiz).setAnswerSelected(3);
                        adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        Array.get(PositionQuiz).setAnswerSelected(4);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Created after the listener is set; the listener only touches the adapter once the user
        // checks an option, by which time this has run.
        adapter = new QuestionsCountAdapter(context, Array);
        adapter.setListener(this);
        RVquestions.setAdapter(adapter);
    }

    /**
     * Compares the current question's answer name, paints that option green and the other three
     * white, and checks it; an unrecognised name leaves checks and colors as they are.
     */
    private void Learning() {
        switch (Array.get(PositionQuiz).getAnswer()) {
            case "option1":
                radioButton1.setBackgroundColor(Color.GREEN);
                radioButton1.setChecked(true);
                radioButton2.setBackgroundColor(Color.WHITE);
                radioButton3.setBackgroundColor(Color.WHITE);
                radioButton4.setBackgroundColor(Color.WHITE);
                break;
            case "option2":
                radioButton2.setBackgroundColor(Color.GREEN);
                radioButton2.setChecked(true);
                radioButton1.setBackgroundColor(Color.WHITE);
                radioButton3.setBackgroundColor(Color.WHITE);
                radioButton4.setBackgroundColor(Color.WHITE);

                break;
            case "option3":
                radioButton3.setBackgroundColor(Color.GREEN);
                radioButton3.setChecked(true);
                radioButton2.setBackgroundColor(Color.WHITE);
                radioButton1.setBackgroundColor(Color.WHITE);
                radioButton4.setBackgroundColor(Color.WHITE);

                break;
            case "option4":
                radioButton4.setBackgroundColor(Color.GREEN);
                radioButton4.setChecked(true);
                radioButton2.setBackgroundColor(Color.WHITE);
                radioButton3.setBackgroundColor(Color.WHITE);
                radioButton1.setBackgroundColor(Color.WHITE);

                break;
            default:
                break;
        }
    }

    /**
     * Takes a 0-based child index of the radio group, so a stored pick of 3 becomes index 2.
     */
    private void SetChecked(int position) {
        int RId = RG.getChildAt(position).getId();
        // check fires the group's listener, so callers set Moving first to keep this from being
        // stored again.
        RG.check(RId);
    }

    private void SetQuestion(int i) {
        // Both scroll calls use PositionQuiz rather than i; every caller sets PositionQuiz to i
        // first, so they agree.
        horizontalLayoutManagaer.scrollToPositionWithOffset(PositionQuiz, 0);
        RVquestions.scrollToPosition(PositionQuiz);
        // A question without an image hides the view with GONE, so it takes no space in the
        // layout.
        if (Array.get(i).getImage() != null) {
            Glide.with(this).load(Array.get(i).getImage()).into(ImgAsk);
            ImgAsk.setVisibility(View.VISIBLE);
        } else {
            ImgAsk.setVisibility(View.GONE);
        }
        Ask.setText(Array.get(i).getQuestion());
        radioButton1.setText(Array.get(i).getOption1());
        radioButton2.setText(Array.get(i).getOption2());
        radioButton3.setText(Array.get(i).getOption3());
        radioButton4.setText(Array.get(i).getOption4());
        // All backgrounds go back to white before Learning paints the correct one, so no green
        // carries over from the previous question.
        radioButton1.setBackgroundColor(Color.WHITE);
        radioButton2.setBackgroundColor(Color.WHITE);
        radioButton3.setBackgroundColor(Color.WHITE);
        radioButton4.setBackgroundColor(Color.WHITE);

        Learning();
    }

    @Override
    public void OnclickFirst(int position, QuestionsDBModel questionsDBModel) {
        // Moving stays true through the whole jump, including SetChecked, so neither the
        // correct-answer check nor the restored pick is stored.
        Moving = true;
        RG.clearCheck();
        PositionQuiz = position;
        SetQuestion(position);
        // SetQuestion has already checked the correct option; a stored pick replaces that check
        // with the user's own, while with no pick the group is cleared and the correct option
        // keeps only its green background.
        if (Array.get(position).getAnswerSelected() == 0) {
            RG.clearCheck();
        } else {
            SetChecked(Array.get(position).getAnswerSelected() - 1);
        }
        Moving = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
