/*
 * Runs the launch screen: it reads flags from shared preferences, asks a SplashPresenter for
 * either the free content lists or the full paid ones, stores each result locally, and then routes
 * the user to Login or Home. The presenter is given this activity as its SplashView. The
 * overridden Get* callbacks receive the lists, turn every server item into a database model and
 * hand it to the matching initializer's populateAsync. The preference keys Database, DatabaseAll,
 * CheckPay and login are the state shared between onCreate, the callbacks and later starts of the
 * app. Redirects are posted with a delay on one Handler, and onDestroy drops any still pending.
 */
package driving.quiz.app.com.drivingquiz.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import driving.quiz.app.com.drivingquiz.App;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog1Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog2Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseBlog3Initializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseGalleryInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabasePicturesInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuestionInitializer;
import driving.quiz.app.com.drivingquiz.DatabaseInitializer.DatabaseQuizInitializer;
import driving.quiz.app.com.drivingquiz.Home;
import driving.quiz.app.com.drivingquiz.Login;
import driving.quiz.app.com.drivingquiz.Models.Blog1DBModel;
import driving.quiz.app.com.drivingquiz.Models.Blog2DBModel;
import driving.quiz.app.com.drivingquiz.Models.Blog3DBModel;
import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
import driving.quiz.app.com.drivingquiz.Models.GalleryDBModel;
import driving.quiz.app.com.drivingquiz.Models.GetBlogModel;
import driving.quiz.app.com.drivingquiz.Models.GetGalleryModel;
import driving.quiz.app.com.drivingquiz.Models.GetQuizModel;
import driving.quiz.app.com.drivingquiz.Models.PicturesDBModel;
import driving.quiz.app.com.drivingquiz.Models.QuestionsDBModel;
import driving.quiz.app.com.drivingquiz.Models.QuizDBModel;
import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;
import driving.quiz.app.com.drivingquiz.ProgressBarCustom.AVLoadingIndicatorView;
import driving.quiz.app.com.drivingquiz.R;
import driving.quiz.app.com.drivingquiz.Services.ErrorToast;
import driving.quiz.app.com.drivingquiz.Services.SuccesToast;
import driving.quiz.app.com.drivingquiz.database.Blogs1Database;
import driving.quiz.app.com.drivingquiz.database.Blogs2Database;
import driving.quiz.app.com.drivingquiz.database.Blogs3Database;
import driving.quiz.app.com.drivingquiz.database.GalleryDatabase;
import driving.quiz.app.com.drivingquiz.database.PicturesDatabase;
import driving.quiz.app.com.drivingquiz.database.QuestionsDatabase;
import driving.quiz.app.com.drivingquiz.database.QuizesDatabase;

import javax.inject.Inject;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Splashscreen extends AppCompatActivity implements SplashView {

    /**
     * Delay in milliseconds before the redirect posted from onCreate, so 2000 is two seconds.
     */
    private static final long SPLASH_DURATION = 2000;
    /**
     * Delay in milliseconds (20 s) that the content callbacks wait after storing data before
     * deciding whether to open Login.
     */
    private static final long SPLASH_NODATABASE = 20000;
    private Intent i;
    /**
     * The injected fields are package-private so Splashscreen_MembersInjector can assign them;
     * they stay null until the inject call in onCreate.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    RequestManager glide;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    SharedPreferences sharedPreferences;
    private boolean isBackPressed = false;
    private SuccesToast succesToast;
    ErrorToast errorToast;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * One handler for every delayed redirect, so the single removeCallbacksAndMessages call in
     * onDestroy cancels all of them. The no-argument constructor binds it to the Looper of the
     * thread building the activity, which is the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getGitHubComponent().inject(Splashscreen.this);
        setContentView(R.layout.activity_splash);
        // A stored CheckPay of 1 is consumed once: it becomes DatabaseAll true and is reset to 0,
        // so the full download below runs on this start. apply updates the in-memory preferences
        // at once, so the read on the next check already sees DatabaseAll true.
        if (sharedPreferences.getInt("CheckPay", 0) == 1) {
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            editor2.putBoolean("DatabaseAll", true);
            editor2.putInt("CheckPay", 0);
            editor2.apply();
        }
        // Each full request's answer comes back through the matching GetAll* callback, which
        // replaces the free rows with the full list.
        if (sharedPreferences.getBoolean("DatabaseAll", false)) {

            SplashPresenter splashPresenter = new SplashPresenter(retrofitApiInterface, Splashscreen.this);
            splashPresenter.GetAllGallery();
            splashPresenter.GetAllTests();
            splashPresenter.GetAllBlogs1();
            splashPresenter.GetAllBlogs2();
            splashPresenter.GetAllBlogs3();
        }
        // Database false means no content has been stored yet, so the free lists are fetched. When
        // DatabaseAll is also true, free and full requests are all sent on the same start.
        if (!sharedPreferences.getBoolean("Database", false)) {
            succesToast = new SuccesToast(getApplicationContext(), "لطفا تا پایان بارگذاری اولیه برنامه صبر کنید و اینترنت خود را روشن نگه دارید!");
            succesToast = new SuccesToast(getApplicationContext(), "لطفا تا پایان بارگذاری اولیه برنامه صبر کنید و اینترنت خود را روشن نگه دارید!");
            succesToast = new SuccesToast(getApplicationContext(), "لطفا تا پایان بارگذاری اولیه برنامه صبر کنید و اینترنت خود را روشن نگه دارید!");
            SplashPresenter splashPresenter = new SplashPresenter(retrofitApiInterface, Splashscreen.this);
            splashPresenter.GetFreeTests();
            splashPresenter.GetFreeBlogs1();
            splashPresenter.GetFreeBlogs2();
            splashPresenter.GetFreeBlogs3();
            splashPresenter.GetFreeGallery();
        }
        // Routing by three flags, with DatabaseAll read here with a default of true (false in the
        // check above). Database true and login true fails this test and goes to Home after 2 s.
        // Database false, DatabaseAll true and login true passes it, but the inner test fails, so
        // nothing is posted and the splash waits for a content callback's 20 s check. On a first
        // start no key exists yet, so Database and login are false while DatabaseAll defaults to
        // true, which is this waiting case.
        if ((!sharedPreferences.getBoolean("Database", false) && sharedPreferences.getBoolean("DatabaseAll", true)) || !sharedPreferences.getBoolean("login", false)) {
            // Login is posted only when login is false and the content flags show no first or full
            // download pending (Database true or DatabaseAll false); for example Database true
            // with login false opens Login after 2 s.
            if ((sharedPreferences.getBoolean("Database", false) || !sharedPreferences.getBoolean("DatabaseAll", true)) && !sharedPreferences.getBoolean("login", false)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(Splashscreen.this, Login.class);
                        startActivity(intent);
                        finish();

                    }

                }, SPLASH_DURATION);
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(Splashscreen.this, Home.class);
                    startActivity(intent);
                    finish();

                }

            }, SPLASH_DURATION);
        }

        avLoadingIndicatorView = findViewById(R.id.progress);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // A redirect still pending would open its screen after the splash is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onFailure(String result) {
        succesToast = new SuccesToast(Splashscreen.this, result);
        // Before the first content has come nothing moves the user on, so the splash closes and
        // the next start asks again.
        if (!sharedPreferences.getBoolean("Database", false)) {
            finish();
        }
    }

    /**
     * Stores each free item as its own row, with AppId 0 for every row and the server's id kept in
     * ServerId. An empty result list stores nothing, and a null list would throw in the for-each.
     * GetFreeBlogs2 and GetFreeBlogs3 do the same for their own databases.
     */
    @Override
    public void GetFreeBlogs1(GetBlogModel blogModel) {
        for (GetBlogModel.ResultModel model : blogModel.getResults()) {
            Blog1DBModel blog1DBModel = new Blog1DBModel();
            blog1DBModel.setAppId(0);
            blog1DBModel.setServerId(model.getId());
            blog1DBModel.setCategories_id(model.getCategories_id());
            blog1DBModel.setTitle(model.getTitle());
            blog1DBModel.setContent(model.getContent());
            blog1DBModel.setFree(model.getFree());
            DatabaseBlog1Initializer.populateAsync(Blogs1Database.getAppDatabase(Splashscreen.this), blog1DBModel);
        }
    }

    @Override
    public void GetFreeBlogs2(GetBlogModel blogModel) {
        for (GetBlogModel.ResultModel model : blogModel.getResults()) {
            Blog2DBModel blog2DBModel = new Blog2DBModel();
            blog2DBModel.setAppId(0);
            blog2DBModel.setServerId(model.getId());
            blog2DBModel.setCategories_id(model.getCategories_id());
            blog2DBModel.setTitle(model.getTitle());
            blog2DBModel.setContent(model.getContent());
            blog2DBModel.setFree(model.getFree());
            DatabaseBlog2Initializer.populateAsync(Blogs2Database.getAppDatabase(Splashscreen.this), blog2DBModel);
        }
    }

    @Override
    public void GetFreeBlogs3(GetBlogModel blogModel) {
        for (GetBlogModel.ResultModel model : blogModel.getResults()) {
            Blog3DBModel blog3DBModel = new Blog3DBModel();
            blog3DBModel.setAppId(0);
            blog3DBModel.setServerId(model.getId());
            blog3DBModel.setCategories_id(model.getCategories_id());
            blog3DBModel.setTitle(model.getTitle());
            blog3DBModel.setContent(model.getContent());
            blog3DBModel.setFree(model.getFree());
            DatabaseBlog3Initializer.populateAsync(Blogs3Database.getAppDatabase(Splashscreen.this), blog3DBModel);
        }
    }

    /**
     * Stores each free gallery and, under it, its pictures. The counter i is the gallery's
     * position in the list, and the gallery row and every one of its pictures get it as AppId,
     * which is what ties pictures to their gallery: the third gallery and all its images get AppId
     * 2.
     */
    @Override
    public void GetFreeGallery(GetGalleryModel Gallerys) {
        int i = 0;
        for (GetGalleryModel.ResultModel model : Gallerys.getResults()) {
            GalleryDBModel galleryDBModel = new GalleryDBModel();
            galleryDBModel.setAppId(i);
            galleryDBModel.setServerId(model.getId());
            galleryDBModel.setTitle(model.getTitle());
            galleryDBModel.setCover(model.getCover());
            galleryDBModel.setImages_count(model.getImages_count());
            galleryDBModel.setFree(model.getFree());
            DatabaseGalleryInitializer.populateAsync(GalleryDatabase.getAppDatabase(Splashscreen.this), galleryDBModel);
            // A List's for-each visits items in index order and i grows once per outer pass, so
            // getResults().get(i) is the same element as model.
            for (GetGalleryModel.ResultModel.ImagesModel Pic : Gallerys.getResults().get(i).getImages()) {
                PicturesDBModel picturesDBModel = new PicturesDBModel();
                picturesDBModel.setAppId(i);
                picturesDBModel.setTitle(Pic.getTitle());
                picturesDBModel.setDescription(Pic.getDescription());
                picturesDBModel.setPicture(Pic.getPicture());
                DatabasePicturesInitializer.populateAsync(PicturesDatabase.getAppDatabase(Splashscreen.this), picturesDBModel);
            }
            i++;
        }
    }

    /**
     * Stores the free quizzes and their questions with the same position-based AppId pairing as
     * GetFreeGallery, every question starting with AnswerSelected 0. The flags are written and the
     * 20 s check posted only after the loop has handed all rows on.
     */
    @Override
    public void GetFreeTests(GetQuizModel quizModel) {
        int i = 0;
        for (GetQuizModel.ResultModel model : quizModel.getResults()) {
            QuizDBModel quizDBModel = new QuizDBModel();
            quizDBModel.setAppId(i);
            quizDBModel.setServerId(model.getId());
            quizDBModel.setCategories_id(model.getCategories_id());
            quizDBModel.setTitle(model.getTitle());
            quizDBModel.setResponse_time(model.getResponse_time());
            quizDBModel.setQuestions_count(model.getQuestions_count());
            quizDBModel.setImage(model.getImage());
            quizDBModel.setFree(model.getFree());
            DatabaseQuizInitializer.populateAsync(QuizesDatabase.getAppDatabase(Splashscreen.this), quizDBModel);
            for (GetQuizModel.ResultModel.QuestionsModel Question : quizModel.getResults().get(i).getQuestions()) {
                QuestionsDBModel questionsDBModel = new QuestionsDBModel();
                questionsDBModel.setAppId(i);
                questionsDBModel.setQuestion(Question.getQuestion());
                questionsDBModel.setAnswer(Question.getAnswer());
                questionsDBModel.setOption1(Question.getOption1());
                questionsDBModel.setOption2(Question.getOption2());
                questionsDBModel.setOption3(Question.getOption3());
                questionsDBModel.setOption4(Question.getOption4());
                questionsDBModel.setImage(Question.getPicture());
                questionsDBModel.setAnswerSelected(0);
                DatabaseQuestionInitializer.populateAsync(QuestionsDatabase.getAppDatabase(Splashscreen.this), questionsDBModel);
            }
            i++;
        }
        // On the free path only this callback sets Database true, which keeps the next start from
        // fetching the free lists again. With login false, a later start that sees Database true
        // is routed to Login.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("Database", true);
        editor.putBoolean("login", false);
        editor.apply();
        // "login" was just set to false, so after 20 s this opens Login unless something sets
        // login true and the token non-empty within that time, or the splash is already closing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((sharedPreferences.getString("token", "").equals("") || !sharedPreferences.getBoolean("login", false)) && !isFinishing()) {
                    Intent intent = new Intent(Splashscreen.this, Login.class);
                    startActivity(intent);
                    finish();

                }
            }
        }, SPLASH_NODATABASE);
    }

    @Override
    public void GetAllGallery(GetGalleryModel model) {
        // A success value of 1 is the only answer treated as good; anything else goes to the error
        // toast below.
        if (model.getSuccess() == 1) {
            succesToast = new SuccesToast(getApplicationContext(), "درحال دریافت اطلاعات!");
            succesToast = new SuccesToast(getApplicationContext(), "درحال دریافت اطلاعات!");
            succesToast = new SuccesToast(getApplicationContext(), "درحال دریافت اطلاعات!");
            // Free gallery rows and their pictures are cleared here; GetAllTests clears the quizzes
            // and their questions.
            DatabaseGalleryInitializer.RemooveFreeGallery(GalleryDatabase.getAppDatabase(getApplicationContext()));
            DatabasePicturesInitializer.RemooveFreePictures(PicturesDatabase.getAppDatabase(getApplicationContext()));
            // AppId pairs each gallery with its pictures by list position, as in GetFreeGallery.
            int i = 0;
            for (GetGalleryModel.ResultModel ResultModel : model.getResults()) {
                GalleryDBModel galleryDBModel = new GalleryDBModel();
                galleryDBModel.setAppId(i);
                galleryDBModel.setServerId(ResultModel.getId());
                galleryDBModel.setTitle(ResultModel.getTitle());
                galleryDBModel.setCover(ResultModel.getCover());
                galleryDBModel.setImages_count(ResultModel.getImages_count());
                galleryDBModel.setFree(ResultModel.getFree());
                DatabaseGalleryInitializer.populateAsync(GalleryDatabase.getAppDatabase(Splashscreen.this), galleryDBModel);
                for (GetGalleryModel.ResultModel.ImagesModel picture : model.getResults().get(i).getImages()) {
                    PicturesDBModel picturesDBModel = new PicturesDBModel();
                    picturesDBModel.setAppId(i);
                    picturesDBModel.setTitle(picture.getTitle());
                    picturesDBModel.setDescription(picture.getDescription());
                    picturesDBModel.setPicture(picture.getPicture());
                    DatabasePicturesInitializer.populateAsync(PicturesDatabase.getAppDatabase(Splashscreen.this), picturesDBModel);
                }
                i++;
            }
            // DatabaseAll is cleared only here. Once this gallery answer succeeds, the next start
            // requests no full list, whatever the other full-list callbacks returned.
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            editor2.putBoolean("DatabaseAll", false);
            editor2.putBoolean("Database", true);
            editor2.putInt("CheckPay", 0);
            editor2.apply();
            // AfterBuy is requested here and again from GetAllBlogs3. Its callback does nothing.
            SplashPresenter splashPresenter = new SplashPresenter(retrofitApiInterface, Splashscreen.this);
            splashPresenter.AfterBuy();
            // Same 20 s Login check as in GetFreeTests, posted once the full gallery has been
            // handed on.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ((sharedPreferences.getString("token", "").equals("") || !sharedPreferences.getBoolean("login", false)) && !isFinishing()) {
                        Intent intent = new Intent(Splashscreen.this, Login.class);
                        startActivity(intent);
                        finish();

                    }
                }
            }, SPLASH_NODATABASE);
        } else {
            // The flags stay as they were, so DatabaseAll still asks for the full download on the
            // next start.
            errorToast = new ErrorToast(getApplicationContext(), model.getMessage());
        }
    }

    @Override
    public void GetAllTests(GetQuizModel model) {
        // Free quiz and question rows are removed only once the full list has come.
        if (model.getSuccess() == 1) {
            DatabaseQuizInitializer.RemooveFreeTests(QuizesDatabase.getAppDatabase(getApplicationContext()));
            DatabaseQuestionInitializer.RemooveFreeQuestions(QuestionsDatabase.getAppDatabase(getApplicationContext()));
            // Same AppId pairing and AnswerSelected reset as GetFreeTests, but here no flag is
            // written and no redirect is posted.
            int i = 0;
            for (GetQuizModel.ResultModel ResultModel : model.getResults()) {
                QuizDBModel quizDBModel = new QuizDBModel();
                quizDBModel.setAppId(i);
                quizDBModel.setServerId(ResultModel.getId());
                quizDBModel.setCategories_id(ResultModel.getCategories_id());
                quizDBModel.setTitle(ResultModel.getTitle());
                quizDBModel.setResponse_time(ResultModel.getResponse_time());
                quizDBModel.setQuestions_count(ResultModel.getQuestions_count());
                quizDBModel.setImage(ResultModel.getImage());
                quizDBModel.setFree(ResultModel.getFree());
                DatabaseQuizInitializer.populateAsync(QuizesDatabase.getAppDatabase(Splashscreen.this), quizDBModel);
                for (GetQuizModel.ResultModel.QuestionsModel Question : model.getResults().get(i).getQuestions()) {
                    QuestionsDBModel questionsDBModel = new QuestionsDBModel();
                    questionsDBModel.setAppId(i);
                    questionsDBModel.setQuestion(Question.getQuestion());
                    questionsDBModel.setAnswer(Question.getAnswer());
                    questionsDBModel.setOption1(Question.getOption1());
                    questionsDBModel.setOption2(Question.getOption2());
                    questionsDBModel.setOption3(Question.getOption3());
                    questionsDBModel.setOption4(Question.getOption4());
                    questionsDBModel.setImage(Question.getPicture());
                    questionsDBModel.setAnswerSelected(0);
                    DatabaseQuestionInitializer.populateAsync(QuestionsDatabase.getAppDatabase(Splashscreen.this), questionsDBModel);
                }
                i++;
            }
        } else {
            // Because removal happens only on success, a failed answer leaves the free quiz and
            // question rows in place.
            errorToast = new ErrorToast(getApplicationContext(), model.getMessage());
        }
    }

    @Override
    public void GetAllBlogs1(GetBlogModel model) {
        // Free blog rows are removed only once the full list has come. The same order applies to
        // the Blog2 and Blog3 handlers.
        if (model.getSuccess() == 1) {
            DatabaseBlog1Initializer.RemooveFreeBlogs1(Blogs1Database.getAppDatabase(getApplicationContext()));
            for (GetBlogModel.ResultModel ResultModel : model.getResults()) {
                Blog1DBModel blog1DBModel = new Blog1DBModel();
                // Every blog row keeps AppId 0, since blogs have no child rows to link by
                // position.
                blog1DBModel.setAppId(0);
                blog1DBModel.setServerId(ResultModel.getId());
                blog1DBModel.setCategories_id(ResultModel.getCategories_id());
                blog1DBModel.setTitle(ResultModel.getTitle());
                blog1DBModel.setContent(ResultModel.getContent());
                blog1DBModel.setFree(ResultModel.getFree());
                DatabaseBlog1Initializer.populateAsync(Blogs1Database.getAppDatabase(Splashscreen.this), blog1DBModel);
            }
        } else {
            errorToast = new ErrorToast(getApplicationContext(), model.getMessage());
        }
    }

    @Override
    public void GetAllBlogs2(GetBlogModel model) {
        if (model.getSuccess() == 1) {
            DatabaseBlog2Initializer.RemooveFreeBlogs2(Blogs2Database.getAppDatabase(getApplicationContext()));
            for (GetBlogModel.ResultModel ResultModel : model.getResults()) {
                Blog2DBModel blog2DBModel = new Blog2DBModel();
                blog2DBModel.setAppId(0);
                blog2DBModel.setServerId(ResultModel.getId());
                blog2DBModel.setCategories_id(ResultModel.getCategories_id());
                blog2DBModel.setTitle(ResultModel.getTitle());
                blog2DBModel.setContent(ResultModel.getContent());
                blog2DBModel.setFree(ResultModel.getFree());
                DatabaseBlog2Initializer.populateAsync(Blogs2Database.getAppDatabase(Splashscreen.this), blog2DBModel);
            }
        } else {
            errorToast = new ErrorToast(getApplicationContext(), model.getMessage());
        }
    }

    @Override
    public void GetAllBlogs3(GetBlogModel model) {
        if (model.getSuccess() == 1) {
            DatabaseBlog3Initializer.RemooveFreeBlogs3(Blogs3Database.getAppDatabase(getApplicationContext()));
            for (GetBlogModel.ResultModel ResultModel : model.getResults()) {
                Blog3DBModel blog3DBModel = new Blog3DBModel();
                blog3DBModel.setAppId(0);
                blog3DBModel.setServerId(ResultModel.getId());
                blog3DBModel.setCategories_id(ResultModel.getCategories_id());
                blog3DBModel.setTitle(ResultModel.getTitle());
                blog3DBModel.setContent(ResultModel.getContent());
                blog3DBModel.setFree(ResultModel.getFree());
                DatabaseBlog3Initializer.populateAsync(Blogs3Database.getAppDatabase(Splashscreen.this), blog3DBModel);
            }
            // Sent only when the third full blog list succeeded.
            SplashPresenter splashPresenter = new SplashPresenter(retrofitApiInterface, Splashscreen.this);
            splashPresenter.AfterBuy();
        } else {
            errorToast = new ErrorToast(getApplicationContext(), model.getMessage());
        }
    }

    @Override
    public void AfterBuy(BuyAppModel model) {

    }

    /**
     * Both wait hooks leave the screen unchanged.
     */
    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

}
