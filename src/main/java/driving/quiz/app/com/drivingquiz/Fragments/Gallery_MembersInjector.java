/*
 * Dagger MembersInjector that fills Gallery's glide field. Each injectMembers call takes a
 * RequestManager from the provider and assigns it through the static injectGlide, which works only
 * because the field is package-visible and this class shares Gallery's package.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Gallery_MembersInjector implements MembersInjector<Gallery> {
  private final Provider<RequestManager> glideProvider;

  public Gallery_MembersInjector(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<Gallery> create(Provider<RequestManager> glideProvider) {
    return new Gallery_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(Gallery instance) {
    injectGlide(instance, glideProvider.get());
  }

  public static void injectGlide(Gallery instance, RequestManager glide) {
    instance.glide = glide;
  }


}
