/*
 * Dagger module that turns the shared Retrofit into a RetrofitApiInterface implementation, kept
 * once per RetrofitScope component.
 */
package driving.quiz.app.com.drivingquiz.Network;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApplicationModule {

    @RetrofitScope
    @Provides
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit){
        return  retrofit.create(RetrofitApiInterface.class);
    }
}
