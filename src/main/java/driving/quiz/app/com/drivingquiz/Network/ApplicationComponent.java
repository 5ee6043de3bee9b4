/*
 * Declares the Dagger component that injects the app's activities, splash screen and fragments. It
 * builds on the Retrofit, Glide and SharedPreferences objects exposed by NetComponent, and adds
 * the RetrofitApiInterface made by ApplicationModule, held per RetrofitScope. Each method fills
 * the injected members of one target, and the two injectGallery overloads are chosen by the
 * argument's static type.
 */
package driving.quiz.app.com.drivingquiz.Network;

import dagger.Component;

import driving.quiz.app.com.drivingquiz.Fragments.Gallery;
import driving.quiz.app.com.drivingquiz.Fragments.QuestionGallery;
import driving.quiz.app.com.drivingquiz.Home;
import driving.quiz.app.com.drivingquiz.Login;
import driving.quiz.app.com.drivingquiz.MainActivity;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.SMSCode;
import driving.quiz.app.com.drivingquiz.Splash.Splashscreen;

@RetrofitScope
@Component(dependencies = NetComponent.class,modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(Splashscreen splashscreen);

    void injectlogin(Login login);
    void injectSms(SMSCode smsCode);
    void injectHome(Home home);
    void injectMain(MainActivity mainActivity);
    void injectPermium(PermiumActivity permiumActivity);
    void injectGallery(Gallery gallery);
    void injectGallery(QuestionGallery gallery);

}
