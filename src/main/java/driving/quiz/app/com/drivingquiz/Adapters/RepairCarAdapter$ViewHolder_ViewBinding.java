/*
 * Binds the holder's Title and lock fields to the row's title and lock views, found by id in the
 * source view, and sets both back to null on unbind.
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

public class RepairCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairCarAdapter.ViewHolder target;

  @UiThread
  public RepairCarAdapter$ViewHolder_ViewBinding(RepairCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message if the view is missing or has
    // another type.
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCarAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Title = null;
    target.lock = null;
  }
}
