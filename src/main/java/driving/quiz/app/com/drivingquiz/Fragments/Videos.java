/*
 * Lists the category 6 entries of the first blog database and opens one on tap. onCreateView loads
 * the entries, gives them to a VideoAdapter and sets this fragment as its click listener, so a row
 * tap reaches OnclickFirst with that row's model. A free entry opens ContetntVideo with its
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

import driving.quiz.app.com.drivingquiz.Adapters.VideoAdapter;
import driving.quiz.app.com.drivingquiz.ContetntVideo;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog1Initializer;
import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.Blogs1Database;

import java.util.List;

public class Videos extends Fragment implements VideoAdapter.ViewHolder.OnclickListener {
    private RecyclerView RVvideo;
    private VideoAdapter adapter;
    private List<Blog1DBModel> ArrBlogs;
    private ErrorToast errorToast;
    private Context context;
    private String[] quizname;

    public Videos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Category 6 selects which entries this tab lists; they are read before the layout so the
        // list is ready for the adapter.
        ArrBlogs = DatabaseBlog1Initializer.GetFromCategoryList(Blogs1Database.getAppDatabase(getActivity()), 6);
        // Inflate the layout for this fragment
        View vv = inflater.inflate(R.layout.fragment_repair_car, container, false);
        RVvideo = vv.findViewById(R.id.RCquiz1);
        context = getActivity().getApplicationContext();
        RVvideo.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new VideoAdapter(getActivity().getApplicationContext(), ArrBlogs);
        adapter.setListener(this);
        RVvideo.setAdapter(adapter);
        // The adapter already holds the full list, so this only asks for a full bind of the rows.
        adapter.notifyDataSetChanged();
        return vv;
    }

    @Override
    public void OnclickFirst(int position, Blog1DBModel blog1DBModel) {
        // Free must equal 1 exactly; 0 or any other value leads to the premium screen.
        if (blog1DBModel.getFree() == 1) {
            Intent intent = new Intent(getActivity().getApplicationContext(), ContetntVideo.class);
            // The video screen has to read these two values back under the keys "Content" and
            // "Title".
            intent.putExtra("Content", blog1DBModel.getContent());
            intent.putExtra("Title", blog1DBModel.getTitle());
            startActivity(intent);

        } else {
            Intent intent = new Intent(context, PermiumActivity.class);
            startActivity(intent);
        }
    }
}
