/*
 * Lists category 6 quizzes from the quiz database and starts a tapped one. onCreateView queries
 * the quizzes, builds a Quiz95Adapter over them and registers this fragment as its listener, so
 * taps arrive in OnclickFirst. A free quiz, flagged 1, is wrapped with Parceler and passed to
 * ReadyForQuiz under "QuizModel"; any other quiz opens PermiumActivity.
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

import driving.quiz.app.com.drivingquiz.Adapters.Quiz95Adapter;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.ReadyForQuiz;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import java.util.List;

import org.parceler.Parcels;

public class Quiz95 extends Fragment implements Quiz95Adapter.ViewHolder.OnclickListener {

    private RecyclerView RCquiz3;
    private Quiz95Adapter adapter;
    private ErrorToast errorToast;
    private Context context;
    private List<QuizDBModel> Arrquiz;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses the fragment_quiz_95 layout that both gallery fragments also inflate, and they look
        // up the same RCquiz3 id.
        View vv = inflater.inflate(R.layout.fragment_quiz_95, container, false);
        // Same query as Fani, with category 6 instead of 5.
        Arrquiz = DatabaseQuizInitializer.GetFromCategoryList(QuizesDatabase.getAppDatabase(getActivity()), 6);
        context = getActivity().getApplicationContext();
        RCquiz3 =  vv.findViewById(R.id.RCquiz3);
        RCquiz3.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new Quiz95Adapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz3.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return vv;
    }

    @Override
    public void OnclickFirst(int position, QuizDBModel qtitle) {

        if (qtitle.getFree()==1){
            Intent intent = new Intent(getActivity(), ReadyForQuiz.class);
            // Parcels.wrap turns the model into a Parcelable so it can travel in the Intent; the
            // receiver must read it with the same "QuizModel" key.
            intent.putExtra("QuizModel", Parcels.wrap(qtitle));
            startActivity(intent);
        }else {
            startActivity(new Intent(context, PermiumActivity.class));
        }

    }
}
