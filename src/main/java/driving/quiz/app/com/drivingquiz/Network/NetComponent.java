package driving.quiz.app.com.drivingquiz.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Singleton holds per component instance, so sharing these objects means sharing one NetComponent.
 */
@Singleton
@Component(modules = {AppModule.class,NetModule.class})
public interface NetComponent {
    //downstream components need these exposed with the return type
    //method name does not really matter
    Retrofit retrofit();
    RequestManager glide();
    SharedPreferences sharedPreferences();
}
