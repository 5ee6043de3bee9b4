/*
 * Shows a titled web page: the "Content" extra is opened as a URL in a WebView with JavaScript
 * enabled, the "Title" extra fills the header, and the back image closes the screen.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ContetntVideo extends AppCompatActivity {
    private WebView content;
    private TextView title;
   private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the blog screen's layout, so that layout must supply the content, title and back
        // views looked up below.
        setContentView(R.layout.activity_contetnt_blogs);
        Bundle data=getIntent().getExtras();
        content=findViewById(R.id.content);
        title=findViewById(R.id.title);
        back=findViewById(R.id.back);
        content.getSettings().setJavaScriptEnabled(true);
        // Unlike the blog screen, which renders "Content" as HTML markup, this screen needs it to
        // be a loadable URL.
        content.loadUrl(data.getString("Content"));
        title.setText(data.getString("Title"));
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
