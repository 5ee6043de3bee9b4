/*
 * Runs once when the process starts. It first sets the default font that Calligraphy-wrapped
 * contexts use. Then it builds the Dagger NetComponent from AppModule and NetModule, and builds
 * the ApplicationComponent on top of it. The ApplicationComponent is kept in a field for the life
 * of the process.
 */
package driving.quiz.app.com.drivingquiz;

import android.app.Application;

import driving.quiz.app.com.drivingquiz.Network.AppModule;
import driving.quiz.app.com.drivingquiz.Network.ApplicationComponent;
import driving.quiz.app.com.drivingquiz.Network.DaggerApplicationComponent;
import driving.quiz.app.com.drivingquiz.Network.DaggerNetComponent;
import driving.quiz.app.com.drivingquiz.Network.NetComponent;
import driving.quiz.app.com.drivingquiz.Network.NetModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Builds the components once for the whole app and sets the default font.
 */
public class App extends Application {
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity inflates its layout. The fontPath attribute lets a single
        // view ask for a different font.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/IRANSansMobile.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        NetComponent netComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .build();
        // The ApplicationComponent is built on the finished NetComponent, so the NetComponent has
        // to be built first.
        applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(netComponent)
                .build();
    }

    /**
     * Returns the component built in onCreate. The same instance is returned on every call.
     */
    public ApplicationComponent getGitHubComponent() {
        return applicationComponent;
    }
}
