/*
 * Builds a RetrofitApiInterface on every get() call. It pulls a Retrofit from the supplied
 * provider, passes it to ApplicationModule.providesGitHubInterface, and rejects a null result with
 * a NullPointerException. It caches nothing itself; DaggerApplicationComponent wraps it in
 * DoubleCheck so that one instance is reused.
 */
package driving.quiz.app.com.drivingquiz.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory
    implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    return Preconditions.checkNotNull(
        module.providesGitHubInterface(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitApiInterface> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }
}
