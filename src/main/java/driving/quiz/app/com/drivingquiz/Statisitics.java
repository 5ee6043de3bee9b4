/*
 * Lists past quiz results. It loads the quizzes of category 3 and all saved statistics, hands both
 * lists to StatisiticsAdapter, and shows a no-result message in place of the list when the adapter
 * reports no items.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import driving.quiz.app.com.drivingquiz.Adapters.StatisiticsAdapter;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseStatisiticsInitializer;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;
import driving.quiz.app.com.drivingquiz.database.StatisiticsDatabase;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Statisitics extends AppCompatActivity {
    private RecyclerView RVstatic;
    private ErrorToast errorToast;
    private ImageView back;
    private Context context;
    private StatisiticsAdapter adapter;
    private TextView noResult;
    private List<QuizDBModel> Arrquiz;
    private List<StatisticsDB> Arrstatic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statisitics);
        // Both lists are read before the views are looked up, and the adapter receives them as
        // they stand when the screen opens.
        Arrquiz = DatabaseQuizInitializer.GetFromCategoryList(QuizesDatabase.getAppDatabase(getApplicationContext()), 3);
        Arrstatic = DatabaseStatisiticsInitializer.getAllQuizList(StatisiticsDatabase.getAppDatabase(getApplicationContext()));
        RVstatic = findViewById(R.id.RVHistory);
        noResult = findViewById(R.id.noResult);
        back = findViewById(R.id.back);


        // The RecyclerView lays out no rows until a layout manager is set.
        RVstatic.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new StatisiticsAdapter(getApplicationContext(), Arrquiz, Arrstatic);
        RVstatic.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        back.setOnClickListener(view -> {
            finish();
        });
        // The empty check uses the adapter's own count rather than the list sizes, so the message
        // follows whatever rows the adapter will show.
        if (adapter.getItemCount() == 0) {
            RVstatic.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        } else {
            // Both branches set both views, so the result does not depend on the visibility given
            // in the layout file.
            RVstatic.setVisibility(View.VISIBLE);
            noResult.setVisibility(View.GONE);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before the layout is inflated lets Calligraphy apply its
        // fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


}
