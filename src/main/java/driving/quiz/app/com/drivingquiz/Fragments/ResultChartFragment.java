/*
 * Counts how a finished quiz went and draws the three totals as a pie chart. The question list
 * arrives in the fragment arguments under "Array", wrapped with Parceler; init reads it, compares
 * each question's correct option with the pick stored on it, and tallies wrong, right and
 * unanswered questions. Picks are stored as 1 to 4 for the four options and 0 for none. onAttach
 * keeps the host activity, which the chart data set later uses to turn color resources into
 * colors, and the fragment lifecycle runs it before onCreateView.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ResultChartFragment extends Fragment implements View.OnClickListener {
    private View vv;
    private FragmentActivity context;
    /**
     * Tallies for the three slices, filled by init.
     */
    private int TrueAnswers = 0;
    private int FalseAnswers = 0;
    private int NoAnswers = 0;
    private List<QuestionsDBModel> Array;
    private int TotalQues;
    public ResultChartFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        vv = inflater.inflate(R.layout.fragment_result, container, false);
        init();
        return vv;
    }

    @Override
    public void onAttach(Activity activity) {
        // The activity is kept as a FragmentActivity because setColors below resolves color
        // resources through it.
        this.context = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    private void init() {
        if (getArguments() != null) {
            // init needs this list, so callers have to put it in the arguments under "Array".
            Array = Parcels.unwrap(getArguments().getParcelable("Array"));
        }
        // Counted afresh each time the view is built.
        TrueAnswers = FalseAnswers = NoAnswers = 0;
        for (QuestionsDBModel question : Array) {
            int answer;
            // Turns the name of the correct option into a 0-based index; any other text gives -1,
            // and such a question lands in none of the tallies and so not in TotalQues either.
            switch (question.getAnswer()) {
                case "option1":
                    answer = 0;
                    break;
                case "option2":
                    answer = 1;
                    break;
                case "option3":
                    answer = 2;
                    break;
                case "option4":
                    answer = 3;
                    break;
                default:
                    answer = -1;
                    break;
            }
            // Each case compares the 1-based stored pick with index + 1. Example: correct
            // "option3" gives index 2; a pick of 3 counts as right, 0 as unanswered, and 1, 2 or 4
            // as wrong.
            switch (answer) {
                case 0:
                    if (question.getAnswerSelected() == 0)
                        NoAnswers++;
                    else if (question.getAnswerSelected() == 1)
                        TrueAnswers++;
                    else
                        FalseAnswers++;
                    break;
                case 1:
                    if (question.getAnswerSelected() == 0)
                        NoAnswers++;
                    else if (question.getAnswerSelected() == 2)
                        TrueAnswers++;
                    else
                        FalseAnswers++;
                    break;
                case 2:
                    if (question.getAnswerSelected() == 0)
                        NoAnswers++;
                    else if (question.getAnswerSelected() == 3)
                        TrueAnswers++;
                    else
                        FalseAnswers++;
                    break;
                case 3:
                    if (question.getAnswerSelected() == 0)
                        NoAnswers++;
                    else if (question.getAnswerSelected() == 4)
                        TrueAnswers++;
                    else
                        FalseAnswers++;
                    break;
                default:
                    break;
            }
        }
        // Equals the number of questions whose correct option name was recognised.
        TotalQues = FalseAnswers + TrueAnswers + NoAnswers;

        PieChart mChart = vv.findViewById(R.id.chart);
        List<PieEntry> entries = new ArrayList<>();
        // Entry order is wrong, right, unanswered, and the color list below follows the same
        // order, so slice i takes color i.
        entries.add(new PieEntry(FalseAnswers, "جواب های نادرست"));
        entries.add(new PieEntry(TrueAnswers, "جواب های صحیح"));
        entries.add(new PieEntry(NoAnswers, "پاسخ داده نشده"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        // This overload takes color resource ids and resolves them through the given context, the
        // activity kept in onAttach.
        dataSet.setColors(new int[]{R.color.wrong, R.color.right, R.color.noAns}, context);
        dataSet.setSliceSpace(3);
        PieData data = new PieData(dataSet);
        Typeface font = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/IRANSansMobile_Light.ttf");
        data.setValueTypeface(font);
        mChart.setData(data);

        // With percent values off, each slice shows its raw count, so 7 right answers out of 20
        // show as 7, not 35.
        mChart.setUsePercentValues(false);
        mChart.setCenterText("پاسخ سوالات آزمون");
        mChart.setCenterTextTypeface(font);
        //to remove the description label on the lower left corner, default true if not set
        mChart.getDescription().setEnabled(false);

        // Extra space left, top, right and bottom around the pie, with the most above it.
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);

        //adding transparent circle for showing user clicked values
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        //setting the radius of the hole in center of pie chart
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        //animate the pie chart
        mChart.animateY(1400, Easing.EaseInOutSine);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTypeface(font);
        mChart.setEntryLabelTextSize(9f);

        data.setValueTextSize(9f);
        mChart.setCenterTextSize(20);
        mChart.setDrawSliceText(true);
        mChart.setCenterTextRadiusPercent(45);
        // Forces a redraw so the new data and styling show at once.
        mChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
