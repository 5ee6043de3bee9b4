/*
 * Implements ApplicationComponent with fixed wiring. A Builder collects a required NetComponent
 * and an optional ApplicationModule, the constructor wires the providers once, and each public
 * inject method forwards to a private helper that calls the target's MembersInjector. Retrofit,
 * RequestManager and SharedPreferences are read from NetComponent on every injection and
 * null-checked. RetrofitApiInterface comes from a DoubleCheck provider, so all targets injected by
 * one component share one instance. build() throws unless netComponent(...) was called first.
 */
package driving.quiz.app.com.drivingquiz.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import driving.quiz.app.com.drivingquiz.Fragments.Gallery;
import driving.quiz.app.com.drivingquiz.Fragments.Gallery_MembersInjector;
import driving.quiz.app.com.drivingquiz.Fragments.QuestionGallery;
import driving.quiz.app.com.drivingquiz.Fragments.QuestionGallery_MembersInjector;
import driving.quiz.app.com.drivingquiz.Home;
import driving.quiz.app.com.drivingquiz.Home_MembersInjector;
import driving.quiz.app.com.drivingquiz.Login;
import driving.quiz.app.com.drivingquiz.Login_MembersInjector;
import driving.quiz.app.com.drivingquiz.MainActivity;
import driving.quiz.app.com.drivingquiz.MainActivity_MembersInjector;
import driving.quiz.app.com.drivingquiz.PermiumActivity;
import driving.quiz.app.com.drivingquiz.PermiumActivity_MembersInjector;
import driving.quiz.app.com.drivingquiz.SMSCode;
import driving.quiz.app.com.drivingquiz.SMSCode_MembersInjector;
import driving.quiz.app.com.drivingquiz.Splash.Splashscreen;
import driving.quiz.app.com.drivingquiz.Splash.Splashscreen_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized by DoubleCheck in initialize, so the first get() creates the API interface and every
   * later get() returns that same object.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Calls netComponent.retrofit() on each get(); any reuse of the Retrofit object depends on
   * NetComponent, not on this provider.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Source of the Retrofit, Glide and SharedPreferences members that the private helpers inject
   * directly.
   */
  private NetComponent netComponent;

  private DaggerApplicationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.netComponent = builder.netComponent;
    // retrofitProvider has to exist before the factory below is created, because the factory
    // captures it in its constructor.
    this.retrofitProvider =
        new driving_quiz_app_com_drivingquiz_Network_NetComponent_retrofit(builder.netComponent);

    // DoubleCheck is what gives the RetrofitScope effect. For example, injecting Login and then
    // Home calls netComponent.retrofit() once more on the first get() to build the interface, and
    // Home then reuses that interface without calling it again.
    this.providesGitHubInterfaceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesGitHubInterfaceFactory.create(
                builder.applicationModule, retrofitProvider));
  }

  /**
   * Public methods keep the interface's names and discard the helper's return value, because
   * injection changes the passed instance in place.
   */
  @Override
  public void inject(Splashscreen splashscreen) {
    injectSplashscreen(splashscreen);
  }

  @Override
  public void injectlogin(Login login) {
    injectLogin(login);
  }

  @Override
  public void injectSms(SMSCode smsCode) {
    injectSMSCode(smsCode);
  }

  @Override
  public void injectHome(Home home) {
    // The helper is named injectHome2 because a private injectHome(Home) would clash with this
    // public method's signature; the same holds for injectGallery2.
    injectHome2(home);
  }

  @Override
  public void injectMain(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void injectPermium(PermiumActivity permiumActivity) {
    injectPermiumActivity(permiumActivity);
  }

  @Override
  public void injectGallery(Gallery gallery) {
    injectGallery2(gallery);
  }

  @Override
  public void injectGallery(QuestionGallery gallery) {
    injectQuestionGallery(gallery);
  }

  /**
   * Sets four members in order: Retrofit, Glide, the shared API interface, then SharedPreferences.
   * If NetComponent returns null, a NullPointerException stops injection after the earlier members
   * were already set.
   */
  private Splashscreen injectSplashscreen(Splashscreen instance) {
    Splashscreen_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            netComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    Splashscreen_MembersInjector.injectGlide(
        instance,
        Preconditions.checkNotNull(
            netComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    Splashscreen_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    Splashscreen_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            netComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same pattern as the other activity helpers: Retrofit, then SharedPreferences, then the shared
   * API interface, with no Glide member.
   */
  private Login injectLogin(Login instance) {
    Login_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            netComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    Login_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            netComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    Login_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  private SMSCode injectSMSCode(SMSCode instance) {
    SMSCode_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            netComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    SMSCode_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            netComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    SMSCode_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  private Home injectHome2(Home instance) {
    Home_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            netComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    Home_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            netComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    Home_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            netComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            netComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  private PermiumActivity injectPermiumActivity(PermiumActivity instance) {
    PermiumActivity_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNull(
            netComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    PermiumActivity_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            netComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    PermiumActivity_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Fragments receive only the Glide RequestManager and get no network objects from this
   * component.
   */
  private Gallery injectGallery2(Gallery instance) {
    Gallery_MembersInjector.injectGlide(
        instance,
        Preconditions.checkNotNull(
            netComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private QuestionGallery injectQuestionGallery(QuestionGallery instance) {
    QuestionGallery_MembersInjector.injectGlide(
        instance,
        Preconditions.checkNotNull(
            netComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts netComponent.retrofit() into a Provider so that the ApplicationModule factory can
   * request Retrofit lazily, only when the API interface is first built.
   */
  private static class driving_quiz_app_com_drivingquiz_Network_NetComponent_retrofit
      implements Provider<Retrofit> {
    private final NetComponent netComponent;

    driving_quiz_app_com_drivingquiz_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * applicationModule is optional because a default instance can be created here. NetComponent
     * has no default, so it must be supplied through netComponent(...).
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (netComponent == null) {
        throw new IllegalStateException(
            NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Setters reject null at once, so a null argument fails at this call rather than at build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }
}
