/*
 * Implements NetComponent by wiring NetModule and AppModule factories into DoubleCheck providers,
 * so each dependency is created at most once per component and then shared. The Application feeds
 * the HTTP cache, SharedPreferences and Glide. The cache and the preferences feed the
 * OkHttpClient, and Gson plus the client feed Retrofit. The three exposed methods return the
 * memoized Retrofit, RequestManager and SharedPreferences.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private DaggerNetComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the providers it
   * needs in its constructor. The objects themselves are only created lazily, on the first get().
   */
  private void initialize(final Builder builder) {

    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.provideOkHttpCacheProvider =
            DoubleCheck.provider(
                    NetModule_ProvideOkHttpCacheFactory.create(
                                    builder.netModule, providesApplicationProvider));
    this.providesSharedPreferencesProvider =
            DoubleCheck.provider(
                    NetModule_ProvidesSharedPreferencesFactory.create(
                            builder.netModule, providesApplicationProvider));
    // The client depends on both the cache and SharedPreferences. A first retrofit() call
    // therefore also creates the Application, the cache, the preferences and Gson.
    this.provideOkHttpClientProvider =
            DoubleCheck.provider(
                    NetModule_ProvideOkHttpClientFactory.create(
                                    builder.netModule, provideOkHttpCacheProvider, providesSharedPreferencesProvider));


    this.provideRetrofitProvider =
            DoubleCheck.provider(
                    NetModule_ProvideRetrofitFactory.create(
                                    builder.netModule, provideGsonProvider,  provideOkHttpClientProvider));
    this.glideProvider =
            DoubleCheck.provider(
                    NetModule_GlideFactory.create(builder.netModule, providesApplicationProvider));
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }
  @Override
  public RequestManager glide() {
    return glideProvider.get();
  }
  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    /**
     * netModule falls back to a default instance. appModule has no default, so build() throws
     * IllegalStateException if it was never set.
     */
    public NetComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(
            AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
