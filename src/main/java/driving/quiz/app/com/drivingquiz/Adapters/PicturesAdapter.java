/*
 * Shows an album's pictures in row_pictures rows, each with an image, a title and a description.
 * The showResp mode is fixed when the adapter is built and applied to every row at bind time.
 * Images are set through setImageInj using the adapter's context, not the parent's context.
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

import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.setimage.setImageInj;

import java.util.List;

/**
 * Lists an album's pictures. With showResp 0 (Gallery) each description shows at once; with 1
 * (QuestionGallery) it stays hidden until the picture is tapped, so it can be guessed first.
 */
public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.ViewHolder> {
    private Context context;
    private List<PicturesDBModel> data;
    /**
     * Only 0 shows the description at once. Any other value takes the hidden branch, so 2 behaves
     * like 1.
     */
    private int showResp;

    public PicturesAdapter(Context context, List<PicturesDBModel> data, int showResp) {
        this.context = context;
        this.data = data;
        this.showResp = showResp;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pictures, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter's own context and mode are passed on every bind, because the holder keeps no
        // state of its own.
        holder.BindData(context, data.get(position), showResp);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.title)
        TextView Title;
        @BindView(R.id.description)
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(Context context, PicturesDBModel model, int showResp) {
            // This runs before the texts are set, and it runs on every bind, so a recycled row
            // never shows the previous picture.
            setImageInj.with(context).setImage(picture, model.getPicture());
            Title.setText(model.getTitle());
            description.setText(model.getDescription());
            // Both branches set the visibility and the click listener, because a recycled holder
            // keeps the last row's state. For example, a description revealed by a tap is hidden
            // again when its holder is rebound in mode 1.
            if (showResp == 0) {
                description.setVisibility(View.VISIBLE);
                // Clearing the listener keeps a holder reused from a mode-1 list from reacting to
                // taps.
                itemView.setOnClickListener(null);
            } else {
                description.setVisibility(View.GONE);
                // A tap only reveals the description. Tapping again changes nothing, and the
                // description hides again only on the next bind.
                itemView.setOnClickListener(v -> description.setVisibility(View.VISIBLE));
            }
        }
    }
}
