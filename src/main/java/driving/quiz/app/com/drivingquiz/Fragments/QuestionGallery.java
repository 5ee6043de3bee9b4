/*
 * Shows the same first gallery set as Gallery, as a two-column image grid, and differs from it
 * only in sending showResp as 1 when a free picture is opened. onCreate asks the application's
 * component to inject the fragment, then onCreateView loads the gallery list and builds a
 * GalleryAdapter with the glide field. Taps come back through OnclickFirst, which wraps a free
 * item with Parceler for Pictures and sends any other item to PermiumActivity.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import driving.quiz.app.com.drivingquiz.Adapters.GalleryAdapter;
import driving.quiz.app.com.drivingquiz.App;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseGalleryInitializer;
import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.Pictures;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.GalleryDatabase;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class QuestionGallery extends Fragment implements GalleryAdapter.ViewHolder.OnclickListener {

    /**
     * Package-visible so QuestionGallery_MembersInjector can set it directly from the same
     * package.
     */
    @Inject
    RequestManager glide;
    private RecyclerView RCquiz3;
    private GalleryAdapter adapter;
    private List<GalleryDBModel> Arrquiz;
    private ErrorToast errorToast;
    private Context context;
    private GridLayoutManager layoutManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so anything this call sets on glide is in place
        // before the adapter receives it.
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getGitHubComponent().injectGallery(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View vv = inflater.inflate(R.layout.fragment_quiz_95, container, false);
        Arrquiz = DatabaseGalleryInitializer.GetFirstGallery(GalleryDatabase.getAppDatabase(getActivity()));
        context = getActivity().getApplicationContext();
        RCquiz3 =  vv.findViewById(R.id.RCquiz3);
        layoutManager = new GridLayoutManager(context, 2);
        RCquiz3.setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip resizing itself when items change.
        RCquiz3.setHasFixedSize(true);
        adapter = new GalleryAdapter(getActivity().getApplicationContext(), Arrquiz, glide);
        RCquiz3.setAdapter(adapter);
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
        return vv;
    }

    @Override
    public void OnclickFirst(final int position, final GalleryDBModel qtitle) {

        if (qtitle.getFree()==1){
            Intent intent = new Intent(getActivity(), Pictures.class);
            intent.putExtra("PicturesModel", Parcels.wrap(qtitle));
            // Extras are looked up by key, so "PicturesModel" and "showResp" must match the names
            // Pictures reads.
            intent.putExtra("showResp",1);
            startActivity(intent);
        }else {
            startActivity(new Intent(context, PermiumActivity.class));
        }

    }

}
