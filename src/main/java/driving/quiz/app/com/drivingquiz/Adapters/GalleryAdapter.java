/*
 * Fills a RecyclerView with albums. Each row_gallery row gets the album title, a cover loaded
 * through the Glide RequestManager passed in, and a lock icon when the album's free flag is zero.
 * The listener given to setListener is copied into each holder when the holder is created. A tap
 * on a row reports the holder's adapter position together with the album bound to it. The list is
 * read by index, so changes to it appear only after the adapter is notified.
 */
package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;
import driving.quiz.app.com.drivingquiz.R;

import java.util.List;

/**
 * Lists the albums in row_gallery cells: cover, title and the lock of a locked album. Clicks go to
 * the listener.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private Context context;
    private List<GalleryDBModel> data;
    private RequestManager glide;
    /**
     * Stays null until setListener is called.
     */
    private ViewHolder.OnclickListener listener;

    public GalleryAdapter(Context context, List<GalleryDBModel> data, RequestManager glide) {
        this.context = context;
        this.data = data;
        this.glide = glide;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false);
        return new ViewHolder(view, listener);
    }

    /**
     * Call this before the first rows are created. Each holder copies the listener once in its
     * constructor, so later calls do not reach holders that already exist.
     */
    public void setListener(ViewHolder.OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recycled holders still carry the previous album's views, so BindData sets every view on
        // each bind.
        holder.BindData(data.get(position), glide);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.title)
        TextView Title;
        @BindView(R.id.lock)
        ImageView lock;
        OnclickListener listener;

        public ViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void BindData(final GalleryDBModel album, RequestManager glide) {
            Title.setText(album.getTitle());
            // The placeholder shows while the cover loads and stays in place if the load fails.
            glide.load(album.getCover())
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
                    .into(cover);
            // Zero means locked. Both branches set the visibility so a recycled row does not keep
            // another album's lock.
            if (album.getFree() == 0) {
                lock.setVisibility(View.VISIBLE);
            } else {
                lock.setVisibility(View.GONE);
            }
            // The click listener is replaced on each bind so it captures this album.
            // getAdapterPosition can return NO_POSITION (-1) if the row was just removed.
            itemView.setOnClickListener(v -> listener.OnclickFirst(getAdapterPosition(), album));
        }

        public interface OnclickListener {
            void OnclickFirst(int position, GalleryDBModel album);
        }
    }
}
