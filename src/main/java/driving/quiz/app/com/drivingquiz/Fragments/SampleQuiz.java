/*
 * Lists the quizzes of category 3 from the quiz database and decides what a tap on a row opens.
 * onCreateView reads them once, hands them to a SampleAdapter and sets this fragment as its click
 * listener, so taps come back through OnclickFirst. A free quiz is wrapped with Parceler and
 * passed to the screen that starts it; any other quiz sends the user to the premium screen.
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

import driving.quiz.app.com.drivingquiz.Adapters.SampleAdapter;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.ReadyForQuiz;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import java.util.List;

import org.parceler.Parcels;

public class SampleQuiz extends Fragment implements SampleAdapter.ViewHolder.OnclickListener {

    private RecyclerView RCquiz1;
    private SampleAdapter adapter;
    private List<QuizDBModel> Arrquiz;
    private ErrorToast errorToast;
    private Context context;

    public SampleQuiz() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View vv = inflater.inflate(R.layout.fragment_sample_quiz, container, false);
        // Stored for OnclickFirst, which builds the premium intent from it.
        context = getActivity().getApplicationContext();
        // Category 3 selects which quizzes this tab shows; the same list goes to the adapter
        // below.
        Arrquiz = DatabaseQuizInitializer.GetFromCategoryList(QuizesDatabase.getAppDatabase(getActivity()), 3);
        RCquiz1 = vv.findViewById(R.id.RCquiz1);
        RCquiz1.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new SampleAdapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz1.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return vv;
    }

    @Override
    public void OnclickFirst(int position, QuizDBModel QuizModel) {
        // Free must equal 1 exactly; 0 or any other value leads to the premium screen.
        if (QuizModel.getFree() == 1) {
            Intent intent = new Intent(getActivity(), ReadyForQuiz.class);
            // The quiz screen has to read this extra under the same "QuizModel" key and unwrap it
            // with Parceler.
            intent.putExtra("QuizModel", Parcels.wrap(QuizModel));
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, PermiumActivity.class);
            startActivity(intent);
        }
    }
}
