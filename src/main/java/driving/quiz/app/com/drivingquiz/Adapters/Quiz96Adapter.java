package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;

import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;

import java.util.List;

/**
 * The rows of SampleAdapter, for the tab of Quiz96.
 */
public class Quiz96Adapter extends SampleAdapter {

    public Quiz96Adapter(Context context, List<QuizDBModel> data) {
        super(context, data);
    }
}
