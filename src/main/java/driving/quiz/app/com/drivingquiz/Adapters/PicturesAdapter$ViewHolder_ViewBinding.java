/*
 * When ButterKnife binds a PicturesAdapter.ViewHolder, this fills the holder's picture, Title and
 * description fields from its row view. unbind clears those fields again. Each instance serves one
 * holder.
 */
package driving.quiz.app.com.drivingquiz.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import driving.quiz.app.com.drivingquiz.R;

/**
 * Looks up picture, title and description in one picture cell.
 */
public class PicturesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicturesAdapter.ViewHolder target;

  @UiThread
  public PicturesAdapter$ViewHolder_ViewBinding(PicturesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // only labels that error.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturesAdapter.ViewHolder target = this.target;
    // A second unbind throws. Nulling the fields makes the holder drop its references to the row's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.Title = null;
    target.description = null;
  }
}
