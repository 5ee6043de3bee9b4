/*
 * Shows quiz entries as rows with a title, a time and a lock mark, and reports row taps. Each
 * holder is inflated from the row layout and given the listener present at creation. On bind, the
 * entry at the row's position goes to BindData, which fills the views and sets the tap handler.
 */
package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.R;

import java.util.List;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.ViewHolder> {
    private Context context;
    private List<QuizDBModel> data;
    /**
     * Handed to each holder when it is created, not when it is bound.
     */
    private ViewHolder.OnclickListener listener;

    public SampleAdapter(Context context, List<QuizDBModel> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        return new ViewHolder(view, listener);
    }

    /**
     * Call before the list creates its holders; holders already made keep the listener they were
     * built with.
     */
    public void setListener(ViewHolder.OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.BindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lock)
        ImageView lock;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.title)
        TextView Title;
        @BindView(R.id.time)
        TextView time;
        OnclickListener listener;

        public ViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        public void BindData(final QuizDBModel categorymodel) {
            Title.setText(categorymodel.getTitle());
            time.setText(categorymodel.getResponse_time() + " دقیقه");

            // A free value of 0 shows the lock and any other value, such as 1, hides it. Both
            // branches set visibility because a recycled holder keeps the previous row's state.
            if (categorymodel.getFree() == 0) {
                lock.setVisibility(View.VISIBLE);
            } else {
                lock.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows later list changes;
                    // RecyclerView gives NO_POSITION (-1) if the row has been removed.
                    listener.OnclickFirst(getAdapterPosition(), categorymodel);
                }
            });
        }

        public interface OnclickListener {
            void OnclickFirst(int position, QuizDBModel categorymodel);
        }
    }
}
