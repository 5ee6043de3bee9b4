/*
 * Produces a Glide RequestManager on each get() by taking the Application from its provider and
 * passing it to NetModule.glide. It fails with a NullPointerException if that returns null.
 * DaggerNetComponent wraps it in DoubleCheck, so within that component the module method runs
 * once.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    return Preconditions.checkNotNull(
        module.glide(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }
}
