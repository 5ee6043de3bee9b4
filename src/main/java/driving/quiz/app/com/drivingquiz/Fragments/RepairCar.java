/*
 * Lists the category 3 entries of the third blog database and opens one on tap. onCreateView loads
 * the entries, gives them to a RepairCarAdapter and sets this fragment as its click listener, so a
 * row tap reaches OnclickFirst with that row's model. A free entry opens ContetntBlogs with its
 * content and title passed as string extras; any other entry opens the premium screen.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import driving.quiz.app.com.drivingquiz.Adapters.RepairCarAdapter;
import driving.quiz.app.com.drivingquiz.ContetntBlogs;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog3Initializer;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;

import java.util.List;

public class RepairCar extends Fragment implements RepairCarAdapter.ViewHolder.OnclickListener {
    private RecyclerView RCquiz1;
    private RepairCarAdapter adapter;
    private List<Blog3DBModel> Arrquiz;
    private ErrorToast errorToast;
    private Context context;
    private String[] quizname;

    public RepairCar() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The entries are read before the layout is inflated, so the list is ready when the
        // adapter is built below.
        Arrquiz = DatabaseBlog3Initializer.GetFromCategoryList(Blogs3Database.getAppDatabase(getActivity()), 3);
        // Inflate the layout for this fragment
        View vv = inflater.inflate(R.layout.fragment_repair_car, container, false);
        RCquiz1 = vv.findViewById(R.id.RCquiz1);
        // Stored for OnclickFirst, which uses it to start the premium screen.
        context = getActivity().getApplicationContext();
        RCquiz1.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new RepairCarAdapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz1.setAdapter(adapter);
        // The adapter already holds the whole list, so this only asks for a full bind of the rows.
        adapter.notifyDataSetChanged();
        return vv;
    }

    @Override
    public void OnclickFirst(int position, Blog3DBModel blog3DBModel) {
        // Free is compared with 1 exactly, so 0 or any other value leads to the premium screen.
        if (blog3DBModel.getFree() == 1) {
            Intent intent = new Intent(getActivity().getApplicationContext(), ContetntBlogs.class);
            // The content screen has to read these two values back under the keys "Content" and
            // "Title".
            intent.putExtra("Content", blog3DBModel.getContent());
            intent.putExtra("Title", blog3DBModel.getTitle());
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, PermiumActivity.class);
            startActivity(intent);
        }
    }
}
