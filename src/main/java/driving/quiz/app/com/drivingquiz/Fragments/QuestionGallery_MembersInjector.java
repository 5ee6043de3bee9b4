/*
 * Dagger MembersInjector for QuestionGallery. injectMembers asks the provider for a RequestManager
 * on every call and hands it to the static injectGlide, which writes the package-visible glide
 * field directly; create is a factory that wraps the given provider.
 */
package driving.quiz.app.com.drivingquiz.Fragments;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionGallery_MembersInjector implements MembersInjector<QuestionGallery> {
  private final Provider<RequestManager> glideProvider;

  public QuestionGallery_MembersInjector(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<QuestionGallery> create(Provider<RequestManager> glideProvider) {
    return new QuestionGallery_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(QuestionGallery instance) {
    injectGlide(instance, glideProvider.get());
  }

  public static void injectGlide(QuestionGallery instance, RequestManager glide) {
    instance.glide = glide;
  }


}
