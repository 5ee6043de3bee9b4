package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ContetntBlogs extends AppCompatActivity {
   private WebView content;
   private TextView title;
   private ImageView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contetnt_blogs);
        Bundle data=getIntent().getExtras();
        content=findViewById(R.id.content);
        title=findViewById(R.id.title);
        back=findViewById(R.id.back);
        // JavaScript is turned on so scripts inside the supplied HTML run.
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDefaultTextEncodingName("utf-8");
        // "Content" is HTML markup, not a URL. Loaded with a base URL it is taken as it is, so a
        // "#" or "%" in it is not read as URL encoding; utf-8 decodes non-ASCII text correctly.
        content.loadDataWithBaseURL(null, data.getString("Content"),"text/html; charset=utf-8", "UTF-8", null);
        title.setText(data.getString("Title"));
        back.setOnClickListener(v -> finish());

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
