package driving.quiz.app.com.drivingquiz.Adapters;

import android.content.Context;

import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;

import java.util.List;

/**
 * The rows of RepairCarAdapter, for the tab of FuelCar.
 */
public class FuelCarAdapter extends RepairCarAdapter {

    public FuelCarAdapter(Context context, List<Blog3DBModel> data) {
        super(context, data);
    }
}
