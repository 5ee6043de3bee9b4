/*
 * Dagger factory for the OkHttp cache: each get pulls the Application from its provider, passes it
 * to provideOkHttpCache, and throws a NullPointerException if the result is null.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The provider is called on every get, so its own scoping decides whether the same Application
    // comes back each time.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }
}
