/*
 * Creates a new Glide-backed loader for the given context on each call.
 */
package driving.quiz.app.com.drivingquiz.setimage;

import android.content.Context;

public class setImageInj {
  public static imgLoad with (Context context ) {
    return new imgLoadImpl(context);
  }
}
