/*
 * Shows the pictures stored for one gallery entry as a two-column grid. onCreate unwraps the
 * GalleryDBModel passed under "PicturesModel", reads the int "showResp", loads that entry's
 * PicturesDBModel rows from PicturesDatabase by its app id, and hands the list and showResp to
 * PicturesAdapter. The back image only finishes the activity, and attachBaseContext wraps the base
 * context with Calligraphy so its font handling reaches these views.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import driving.quiz.app.com.drivingquiz.Adapters.PicturesAdapter;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabasePicturesInitializer;
import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;
import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.database.PicturesDatabase;

import java.util.List;

import org.parceler.Parcels;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Pictures extends AppCompatActivity {
    private int showResp;
    private Context context;
    private RecyclerView RCPic;
    private PicturesAdapter adapter;
    private GalleryDBModel galleryDBModel;
    private List<PicturesDBModel> Arrquiz;
    private GridLayoutManager layoutManager;
    private ImageView back;
    private ErrorToast errorToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures);
        galleryDBModel = Parcels.unwrap(getIntent().getParcelableExtra("PicturesModel"));
        // getExtras() must be non-null here; a missing "showResp" key yields 0, which goes to the
        // adapter unchanged.
        showResp = getIntent().getExtras().getInt("showResp");
        // The list is fetched and returned whole here in onCreate, before any view is bound, so
        // the grid starts with every row.
        Arrquiz = DatabasePicturesInitializer.GetListPictures(PicturesDatabase.getAppDatabase(Pictures.this),galleryDBModel.getAppId());
        context = getApplicationContext();
        RCPic = findViewById(R.id.RCPics);
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> {
            finish();
        });
        // Two spans per row; setHasFixedSize tells the RecyclerView its own size does not depend
        // on the adapter's contents.
        layoutManager = new GridLayoutManager(context, 2);
        RCPic.setLayoutManager(layoutManager);
        RCPic.setHasFixedSize(true);
        adapter = new PicturesAdapter(getApplicationContext(), Arrquiz,showResp);
        RCPic.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
