/*
 * Fills the three injected fields of a MainActivity from providers. injectMembers asks each
 * provider for a value, in the order Retrofit, SharedPreferences, API interface, and assigns it
 * straight to the matching field. create is a factory that takes the same three providers as the
 * constructor, and the static inject methods each set one field and can be used on their own.
 * Every injectMembers call invokes get on each provider again, so whether instances are shared
 * depends on the providers.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("StatementWithEmptyBody")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public MainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new MainActivity_MembersInjector(
      retrofitProvider, sharedPreferencesProvider, retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, which works only because MainActivity declares it without private
   * in the same package.
   */
  public static void injectRetrofit(MainActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSharedPreferences(
      MainActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRetrofitApiInterface(
      MainActivity instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
