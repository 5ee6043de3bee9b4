/*
 * Fills a RecyclerView with one row per entry of the list given to the constructor. The list is
 * read on each bind, never changed here. Each row is inflated from row_category_blog, and the
 * ViewHolder's lock and Title fields are bound by ButterKnife. BindData then sets the title, shows
 * or hides the lock from the entry's free value, and attaches a click that reports the position
 * and entry to the listener. The listener is handed to each holder when it is created, so
 * setListener must be called before the first rows are made.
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

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.R;

import java.util.List;

/**
 * Lists Blog2DBModel entries in row_category_blog rows, each with a title and lock icon. Clicks go
 * to the listener.
 */
public class ProDrivingAdapter extends RecyclerView.Adapter<ProDrivingAdapter.ViewHolder> {
    private Context context;


    private List<Blog2DBModel> data;
    /**
     * A holder keeps the listener it got in onCreateViewHolder, so a later setListener call does
     * not reach holders that already exist.
     */
    private ViewHolder.OnclickListener listener;

    public ProDrivingAdapter(Context context
            ,List<Blog2DBModel> data ) {
        this.context = context;
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_blog, parent, false);
        return new ViewHolder(view, listener);
    }

    public void setListener(ViewHolder.OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position runs from 0 to getItemCount() - 1, so it always indexes the current list.
        holder.BindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Changes to the list appear only after the adapter is notified of them.
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lock)
        ImageView lock;

        @BindView(R.id.title)
        TextView Title;
        OnclickListener listener;

        public ViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            // Fills lock and Title from itemView; BindData relies on this having run.
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        public void BindData(final Blog2DBModel categorymodel) {
            Title.setText(categorymodel.getTitle());
            // A free value of 0 marks a locked entry and shows the lock. Any other value, for
            // example 1, hides it without keeping its space.
            if (categorymodel.getFree()==0){
                lock.setVisibility(View.VISIBLE);
            }else {
                lock.setVisibility(View.GONE);

            }
            // Each bind sets a new click listener, so a recycled row reports the entry it shows
            // now, not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the click happens, so it is the row's
                    // current position, or RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    listener.OnclickFirst(getAdapterPosition(), categorymodel);
                }
            });
        }

        public interface OnclickListener {
            void OnclickFirst(int position, Blog2DBModel categorymodel);
        }
    }
}
