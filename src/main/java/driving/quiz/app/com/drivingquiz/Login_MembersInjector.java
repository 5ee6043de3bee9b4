/*
 * Fills a Login activity's Retrofit, SharedPreferences and api interface fields from three
 * providers. create builds an instance just as the constructor does. injectMembers reads each
 * provider once per call and passes the value to the matching static setter.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Login_MembersInjector implements MembersInjector<Login> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Login_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Login> create(
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Login_MembersInjector(
        retrofitProvider, sharedPreferencesProvider, retrofitApiInterfaceProvider);
  }

  /**
   * Because get is called on each injection, a provider that is not scoped may hand each Login a
   * new object. The order is Retrofit, SharedPreferences, then the api interface.
   */
  @Override
  public void injectMembers(Login instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofit(Login instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSharedPreferences(Login instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Like the other setters, it assigns the package-private field directly, so it can also be
   * called alone to set just this one field.
   */
  public static void injectRetrofitApiInterface(
      Login instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
