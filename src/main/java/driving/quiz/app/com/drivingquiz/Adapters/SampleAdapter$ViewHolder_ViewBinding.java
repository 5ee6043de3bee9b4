/*
 * Connects a SampleAdapter row holder to its views: the constructor finds the image, title, time
 * and lock views by id in the row and stores them in the holder's fields, and unbind sets them
 * back to null.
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

public class SampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SampleAdapter.ViewHolder target;

  @UiThread
  public SampleAdapter$ViewHolder_ViewBinding(SampleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with this id or the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.Title = null;
    target.time = null;
    target.lock = null;
  }
}
