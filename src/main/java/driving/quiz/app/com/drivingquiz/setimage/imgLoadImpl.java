/*
 * Loads a URL into an ImageView with Glide, using request options built once per instance, and
 * keeps the view disabled while the request runs. Nothing is loaded when the stored context fails
 * the Activity check or the URL is null or empty.
 */
package driving.quiz.app.com.drivingquiz.setimage;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class imgLoadImpl implements imgLoad {

  private final Context context;
  /**
   * Reused by every load from this instance: the placeholder drawable is shown when a request
   * fails, and both source and transformed images are cached on disk.
   */
  private final RequestOptions glideOptin;

  public imgLoadImpl(Context context) {
    this.context = context;

    this.glideOptin = new RequestOptions()
        .error(driving.quiz.app.com.drivingquiz.R.drawable.placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
  }

  // Glide must not be started with a destroyed or finishing Activity
  public static boolean isValidContextForGlide(Context context ) {
    if (context == null)
      return false;

    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      // Before API 17 isDestroyed is unavailable, so on older devices an Activity falls through
      // and is treated as usable.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        return !activity.isDestroyed() && !activity.isFinishing();
    }
    return true;
  }

  @Override
  public void setImage(ImageView imageView, String imageUrl) {
    if (this.isValidContextForGlide(this.context) && imageUrl != null) {
      // An empty URL leaves the view untouched, keeping its current image and enabled state.
      if (!imageUrl.equals("")) {
        // The view stays disabled until the load has finished or failed
        imageView.setEnabled(false);
        Glide
            .with(this.context)
            .load(imageUrl)
            .apply(this.glideOptin)
            .listener(new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageView.setEnabled(true);
                // Returning false lets Glide still put the error drawable into the view.
                return false;
              }

              @Override
              public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
                imageView.setEnabled(true);
                // Returning false lets Glide set the loaded drawable on the view itself.
                return false;
              }
            })
            .into(imageView);
      }
    }
  }
}
