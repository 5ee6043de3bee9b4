/*
 * Lists statistics entries, each row showing a title and a percent, with the row count taken from
 * the statistics list. Each holder gets the listener present when it is created. On bind, the
 * adapter passes BindData the entry at the row's position, plus the quiz entry at the same index
 * when one exists.
 */
package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.Models.StatisticsDB;
import driving.quiz.app.com.drivingquiz.R;

import java.util.List;

/**
 * Shows one row per statistics entry with its title and percent. The quiz list is read at the same
 * index where it is long enough.
 */
public class StatisiticsAdapter extends RecyclerView.Adapter<StatisiticsAdapter.ViewHolder> {
    private Context context;
    private List<StatisticsDB> staticdata;
    /**
     * Only passed to holders created after setListener is called; see onCreateViewHolder.
     */
    private ViewHolder.OnclickListener listener;
    private List<QuizDBModel> quizdata;

    public StatisiticsAdapter(Context context, List<QuizDBModel> quizdata, List<StatisticsDB> staticdata) {
        this.context = context;
        this.quizdata = quizdata;
        this.staticdata = staticdata;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_statisitics, parent, false);
        return new ViewHolder(view, listener);
    }

    /**
     * Holders made before this call keep the listener they were given at creation.
     */
    public void setListener(ViewHolder.OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item count follows staticdata; a score past the end of quizdata has no quiz beside it.
        holder.BindData(staticdata.get(position), position < quizdata.size() ? quizdata.get(position) : null);
    }

    @Override
    public int getItemCount() {
        // With 5 scores and 3 quizzes this gives 5 rows; rows 3 and 4 get a null quiz entry in
        // onBindViewHolder.
        return staticdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView Title;
        @BindView(R.id.percent)
        TextView percent;

        OnclickListener listener;

        public ViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        public void BindData(StatisticsDB statisticsDB,QuizDBModel categorymodel) {

            // The percent is prefixed with a percent sign, so a value of 80 shows as "%80"; the
            // statistics entry supplies both texts.
            percent.setText("%"+statisticsDB.getPercent());
            Title.setText(statisticsDB.getTitle());
        }

        public interface OnclickListener {
            void OnclickFirst(int position, QuizDBModel categorymodel);
        }
    }
}
