/*
 * Dagger factory for SharedPreferences: each get fetches the Application from its provider, passes
 * it to providesSharedPreferences, and throws a NullPointerException with the shown message if the
 * result is null.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call goes back to the module, which asks PreferenceManager for the default preferences
    // of that Application.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }
}
