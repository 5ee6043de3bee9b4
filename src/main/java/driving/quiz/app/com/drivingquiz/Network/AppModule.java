/*
 * Dagger module that provides the Application given to its constructor to other bindings, such as
 * those in NetModule.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
