/*
 * Lists blog articles of category 2 from the third blog database and opens a tapped one.
 * onCreateView loads the articles, wraps them in a FuelCarAdapter and registers this fragment as
 * its listener, so taps arrive at OnclickFirst. Free articles, flagged 1, have their title and
 * content passed as string extras to ContetntBlogs; every other article leads to PermiumActivity.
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

import driving.quiz.app.com.drivingquiz.Adapters.FuelCarAdapter;
import driving.quiz.app.com.drivingquiz.ContetntBlogs;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog3Initializer;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;

import java.util.List;

public class FuelCar extends Fragment implements FuelCarAdapter.ViewHolder.OnclickListener {


    private String[] quizname;
    private RecyclerView RCquiz1;
    private FuelCarAdapter adapter;
    private List<Blog3DBModel> Arrquiz;
    private ErrorToast errorToast;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // The list is loaded before inflating and handed straight to the adapter, which renders
        // whatever this call returns.
        Arrquiz = DatabaseBlog3Initializer.GetFromCategoryList(Blogs3Database.getAppDatabase(getActivity()), 2);

     // Inflate the layout for this fragment

        View vv = inflater.inflate(R.layout.fragment_fuel_car, container, false);
        // Stored for the PermiumActivity intent; Fragment.startActivity still launches from the
        // host activity, because the Intent's Context only names the package.
        context = getActivity().getApplicationContext();

        RCquiz1 = vv.findViewById(R.id.RCquiz1);
        RCquiz1.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new FuelCarAdapter(getActivity().getApplicationContext(), Arrquiz);
        adapter.setListener(this);
        RCquiz1.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return vv;
    }

    @Override
    public void OnclickFirst(int position, Blog3DBModel qtitle) {

        // Title and content travel as plain strings under the keys "Title" and "Content", so the
        // receiving screen gets the text rather than the model object.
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
