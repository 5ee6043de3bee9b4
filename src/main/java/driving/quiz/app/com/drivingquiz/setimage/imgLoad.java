/*
 * Contract for showing an image, given as a URL string, in a supplied ImageView.
 */
package driving.quiz.app.com.drivingquiz.setimage;

import android.widget.ImageView;

public interface imgLoad {
  void setImage (ImageView imageView, String imageUrl);
}
