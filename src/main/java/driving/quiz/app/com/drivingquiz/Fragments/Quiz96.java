/*
 * Shows the quizzes of category 4 from the quiz database as a vertical list and decides what a tap
 * on a row opens. onCreateView reads the list once, gives it to a Quiz96Adapter and registers this
 * fragment as the adapter's click listener, so taps come back through OnclickFirst. A free quiz is
 * wrapped with Parceler and handed to the screen that starts it; any other quiz sends the user to
 * the premium screen.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import driving.quiz.app.com.drivingquiz.Adapters.Quiz96Adapter;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.ReadyForQuiz;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import java.util.List;

import org.parceler.Parcels;

public class Quiz96 extends Fragment implements Quiz96Adapter.ViewHolder.OnclickListener {
    private RecyclerView RCquiz2;
    private List<QuizDBModel> Arrquiz;
    private Quiz96Adapter adapter;
    private Context context;
    private ErrorToast errorToast;

    public Quiz96() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vv = inflater.inflate(R.layout.fragment_quiz_96, container, false);
        // Category 4 selects which quizzes this tab lists; this same list is the one handed to the
        // adapter below.
        Arrquiz = DatabaseQuizInitializer.GetFromCategoryList(QuizesDatabase.getAppDatabase(getActivity()), 4);

        // Kept in a field because OnclickFirst builds the premium intent from it.
        context = getActivity().getApplicationContext();
        RCquiz2 = vv.findViewById(R.id.RCquiz2);
        RCquiz2.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new Quiz96Adapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz2.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return vv;
    }

    @Override
    public void OnclickFirst(int position, QuizDBModel QuizModel) {
        // Only a free value of exactly 1 opens the quiz; 0 or any other value falls to the premium
        // branch.
        if (QuizModel.getFree() == 1) {
            Intent intent = new Intent(getActivity(), ReadyForQuiz.class);
            // The receiving screen has to read this extra under the same "QuizModel" key and
            // unwrap it with Parceler.
            intent.putExtra("QuizModel", Parcels.wrap(QuizModel));
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, PermiumActivity.class);
            startActivity(intent);
        }

    }
}
