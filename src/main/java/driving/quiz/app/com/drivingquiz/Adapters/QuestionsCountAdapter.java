/*
 * Fills the question strip. Each cell's label comes from its position in the list, not from any
 * field of the question. Its background comes from the question's selected answer. The listener is
 * copied into each holder when the holder is created, and a tap reports the holder's current
 * adapter position along with the question bound to it.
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

import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.R;

import java.util.List;

/**
 * The numbered question strip: one cell per question, coloured once it has an answer. A tap sends
 * the question's position to the listener.
 */
public class QuestionsCountAdapter extends RecyclerView.Adapter<QuestionsCountAdapter.ViewHolder> {
    private Context context;
    private List<QuestionsDBModel> data;
    /**
     * Stays null until setListener is called.
     */
    private OnclickListener listener;

    public QuestionsCountAdapter(Context context, List<QuestionsDBModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_questions_count, parent, false);
        return new ViewHolder(view, listener);
    }

    /**
     * Call this before cells are created. Holders keep the listener they received in their
     * constructor.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bind position becomes the label. For example, position 0 is shown as "1".
        holder.BindData(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnclickListener {
        void OnclickFirst(int position, QuestionsDBModel questionsCountDB);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        OnclickListener listener;

        public ViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void BindData(int position, final QuestionsDBModel question) {
            // Shown 1-based; an answered question gets the primary colour.
            number.setText(String.valueOf(position + 1));
            // Only zero counts as unanswered. Any other value, such as 3, gets the primary colour.
            // Both branches set the background because cells are recycled.
            if (question.getAnswerSelected() == 0) {
                number.setBackgroundResource(R.color.unanswered);
            } else {
                number.setBackgroundResource(R.color.colorPrimary);
            }
            // The listener is replaced on each bind. After a list change without a rebind,
            // getAdapterPosition can differ from the label's position, or be -1.
            itemView.setOnClickListener(v -> listener.OnclickFirst(getAdapterPosition(), question));
        }
    }
}
