/*
 * Lists category 11 articles from the third blog database and opens a tapped one, following the
 * same flow as FuelCar over a different category and adapter. onCreateView queries the articles,
 * builds an ImportantTipsAdapter and registers this fragment as its click listener. OnclickFirst
 * sends a free article's title and content to ContetntBlogs and any other article to
 * PermiumActivity.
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

import driving.quiz.app.com.drivingquiz.Adapters.ImportantTipsAdapter;
import driving.quiz.app.com.drivingquiz.ContetntBlogs;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog3Initializer;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;

import java.util.List;

public class ImportantTips extends Fragment implements ImportantTipsAdapter.ViewHolder.OnclickListener {


    private String[] quizname;
    private RecyclerView RCquiz1;
    private ImportantTipsAdapter adapter;
    private List<Blog3DBModel> Arrquiz;
    private ErrorToast errorToast;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Runs on every view creation, so returning to this page rebuilds the list from the
        // database.
        Arrquiz = DatabaseBlog3Initializer.GetFromCategoryList(Blogs3Database.getAppDatabase(getActivity()), 11);

        // Inflate the layout for this fragment

        View vv = inflater.inflate(R.layout.fragment_pro_driving, container, false);

        RCquiz1 = vv.findViewById(R.id.RCquiz1);
        context = getActivity().getApplicationContext();
        RCquiz1.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new ImportantTipsAdapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz1.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return vv;
    }

    @Override
    public void OnclickFirst(int position, Blog3DBModel qtitle) {

        // Any free flag other than exactly 1 sends the user to PermiumActivity, so a flag of 0 is
        // treated as locked.
        if (qtitle.getFree()==1){
            // getActivity() is dereferenced here, so the tap must arrive while the fragment is
            // attached.
            Intent intent = new Intent(getActivity().getApplicationContext(), ContetntBlogs.class);
            intent.putExtra("Content", qtitle.getContent());
            intent.putExtra("Title", qtitle.getTitle());
            startActivity(intent);
        }else {
            startActivity(new Intent(context, PermiumActivity.class));
        }


    }
}
