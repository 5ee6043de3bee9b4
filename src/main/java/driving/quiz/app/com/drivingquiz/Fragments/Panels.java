/*
 * Lists category 5 articles from the second blog database and opens a tapped one. onCreateView
 * loads them, builds a PanelsAdapter and registers this fragment as the listener, so taps return
 * through OnclickFirst. A free article, flagged 1, is opened in ContetntBlogs with its content and
 * title as string extras; others open PermiumActivity.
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

import driving.quiz.app.com.drivingquiz.Adapters.PanelsAdapter;
import driving.quiz.app.com.drivingquiz.ContetntBlogs;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog2Initializer;
import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.Blogs2Database;

import java.util.List;

public class Panels extends Fragment implements PanelsAdapter.ViewHolder.OnclickListener  {

    private String[] quizname;
    private RecyclerView RCquiz1;
    private PanelsAdapter adapter;
    private List<Blog2DBModel> Arrquiz;
    private ErrorToast errorToast;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Category 5 here is a key into Blogs2Database, separate from the category 5 that Fani
        // reads from the quiz database.
        Arrquiz = DatabaseBlog2Initializer.GetFromCategoryList(Blogs2Database.getAppDatabase(getActivity()), 5);


        // Inflate the layout for this fragment
        View vv = inflater.inflate(R.layout.fragment_panels, container, false);
        RCquiz1 = vv.findViewById(R.id.RCquiz1);
        // Kept for the PermiumActivity intent in OnclickFirst.
        context = getActivity().getApplicationContext();
        RCquiz1.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new PanelsAdapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz1.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return vv;
    }

    @Override
    public void OnclickFirst(int position, Blog2DBModel qtitle) {

        // With a flag of 1, the article text is passed as extras; with 0 or any other value, only
        // PermiumActivity starts and nothing about the article is sent.
        if (qtitle.getFree()==1){
            Intent intent = new Intent(getActivity().getApplicationContext(), ContetntBlogs.class);
            intent.putExtra("Content", qtitle.getContent());
            intent.putExtra("Title", qtitle.getTitle());
            startActivity(intent);
        }else {
            startActivity(new Intent(context, PermiumActivity.class));
        }


    }
}
