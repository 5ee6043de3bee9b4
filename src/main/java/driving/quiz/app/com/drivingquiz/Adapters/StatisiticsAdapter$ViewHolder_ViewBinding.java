/*
 * Connects a StatisiticsAdapter row holder to its title and percent views by id, and unbind sets
 * both fields back to null.
 */
package driving.quiz.app.com.drivingquiz.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import driving.quiz.app.com.drivingquiz.R;

public class StatisiticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisiticsAdapter.ViewHolder target;

  @UiThread
  public StatisiticsAdapter$ViewHolder_ViewBinding(StatisiticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row lacks this id or holds a view of another type.
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisiticsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Title = null;
    target.percent = null;
  }
}
