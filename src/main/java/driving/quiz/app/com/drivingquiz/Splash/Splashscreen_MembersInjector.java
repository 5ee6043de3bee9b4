/*
 * Assigns the four injected fields of a Splashscreen from Providers: injectMembers calls get()
 * once on each provider, in the order Retrofit, RequestManager, RetrofitApiInterface,
 * SharedPreferences, and writes each result straight into its field.
 */
package driving.quiz.app.com.drivingquiz.Splash;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only the providers and caches no values, so each injectMembers call takes whatever the
 * providers return at that moment.
 */
public final class Splashscreen_MembersInjector implements MembersInjector<Splashscreen> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Splashscreen_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<RequestManager> glideProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.glideProvider = glideProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<Splashscreen> create(
      Provider<Retrofit> retrofitProvider,
      Provider<RequestManager> glideProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Splashscreen_MembersInjector(retrofitProvider, glideProvider, retrofitApiInterfaceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Splashscreen instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectGlide(instance, glideProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * These static setters write Splashscreen's package-private fields directly, which works only
   * while both classes share a package; each can also be called on its own with a ready value.
   */
  public static void injectRetrofit(Splashscreen instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectGlide(Splashscreen instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectRetrofitApiInterface(Splashscreen instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectSharedPreferences(Splashscreen instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
