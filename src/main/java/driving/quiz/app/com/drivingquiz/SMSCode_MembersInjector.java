/*
 * Fills the three @Inject fields of an SMSCode from providers. injectMembers asks each provider
 * for an instance and assigns it through the static helpers, which write the package-private
 * fields directly.
 */
package driving.quiz.app.com.drivingquiz;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SMSCode_MembersInjector implements MembersInjector<SMSCode> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public SMSCode_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    // The providers are stored but not called; no dependency is obtained until injectMembers runs.
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<SMSCode> create(
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new SMSCode_MembersInjector(
        retrofitProvider, sharedPreferencesProvider, retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(SMSCode instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped, not on this class.
    injectRetrofit(instance, retrofitProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * These direct assignments need the SMSCode fields to be non-private and in the same package.
   */
  public static void injectRetrofit(SMSCode instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSharedPreferences(
      SMSCode instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRetrofitApiInterface(
      SMSCode instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
