package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;

import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;

import java.util.List;

/**
 * The rows of ProDrivingAdapter, for the tab of Panels.
 */
public class PanelsAdapter extends ProDrivingAdapter {

    public PanelsAdapter(Context context, List<Blog2DBModel> data) {
        super(context, data);
    }
}
