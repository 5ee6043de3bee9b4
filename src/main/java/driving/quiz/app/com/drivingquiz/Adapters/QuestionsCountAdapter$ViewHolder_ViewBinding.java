/*
 * When ButterKnife binds a QuestionsCountAdapter.ViewHolder, this fills its number field from the
 * strip cell. unbind clears that field again.
 */
package driving.quiz.app.com.drivingquiz.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import driving.quiz.app.com.drivingquiz.R;

/**
 * Looks up the number cell of one strip item.
 */
public class QuestionsCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionsCountAdapter.ViewHolder target;

  @UiThread
  public QuestionsCountAdapter$ViewHolder_ViewBinding(QuestionsCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the cell has no TextView with this id. The quoted name only labels the error.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsCountAdapter.ViewHolder target = this.target;
    // A second unbind throws. Nulling the field makes the holder drop its reference to the cell's
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
  }
}
