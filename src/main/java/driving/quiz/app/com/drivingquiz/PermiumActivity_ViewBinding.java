/*
 * Binds PermiumActivity's two button fields: the one-argument constructor searches the window's
 * decor view and the two-argument one searches any given view, and both must run after the layout
 * is set or the required lookup fails. unbind nulls the fields once.
 */
package driving.quiz.app.com.drivingquiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Looks up the back and buy buttons by id in the activity's window.
 */
public class PermiumActivity_ViewBinding implements Unbinder {
  private PermiumActivity target;

  @UiThread
  public PermiumActivity_ViewBinding(PermiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermiumActivity_ViewBinding(PermiumActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btnBuy, "field 'btnBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermiumActivity target = this.target;
    // Because target is cleared before the fields, this check is what makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnBuy = null;
  }
}
