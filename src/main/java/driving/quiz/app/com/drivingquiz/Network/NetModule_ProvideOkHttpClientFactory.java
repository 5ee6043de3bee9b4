/*
 * Builds an OkHttpClient from a Cache and SharedPreferences, pulling each from its own provider on
 * every get() call and handing both to NetModule.provideOkHttpClient. A null client is rejected
 * with a NullPointerException. create() is the entry point DaggerNetComponent uses, while
 * proxyProvideOkHttpClient calls the module directly with objects already built.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> providesSharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache is fetched before the preferences; with
    // memoized providers, both get created here on the first call if they don't exist yet.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get(), providesSharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(
        module, cacheProvider, providesSharedPreferencesProvider);
  }

  /**
   * Skips the providers and the null check and returns whatever the module returns.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetModule instance, Cache cache, SharedPreferences sharedPreferences) {
    return instance.provideOkHttpClient(cache, sharedPreferences);
  }
}
