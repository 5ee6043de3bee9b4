package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;

import java.util.List;

/**
 * The rows of SampleAdapter, for the tab of Fani.
 */
public class FaniAdapter extends SampleAdapter {

    public FaniAdapter(Context context, List<QuizDBModel> data) {
        super(context, data);
    }
}
