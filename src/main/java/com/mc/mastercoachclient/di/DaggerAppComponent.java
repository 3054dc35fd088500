/*
 * Builds the app's object graph by hand and hands finished objects to the App, its activities and
 * its messaging service. The Builder takes the Application and default-constructs the three
 * modules, then the component's initialize step creates application-wide providers. Thirteen of
 * them (executors, Gson, Retrofit, the nine service interfaces, the socket repository) are wrapped
 * in DoubleCheck, so each yields one shared instance. inject(App) gives the application two
 * dispatching injectors that map each activity class, and the one service class, to a builder of a
 * per-instance subcomponent. Injecting an activity builds that subcomponent, which creates fresh
 * repository and view-model factories, gathers eleven of them into a ViewModelFactory and injects
 * it together with the shared socket repository and a preferences helper.
 */
package com.mc.mastercoachclient.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.mc.mastercoachclient.App;
import com.mc.mastercoachclient.App_MembersInjector;
import com.mc.mastercoachclient.dababase.NewMessageDao_Factory;
import com.mc.mastercoachclient.fresco.HandlerFrescoOkHttpClient;
import com.mc.mastercoachclient.gcm.FcmFirebaseMessagingService;
import com.mc.mastercoachclient.gcm.FcmFirebaseMessagingService_MembersInjector;
import com.mc.mastercoachclient.repository.ChatRepository_Factory;
import com.mc.mastercoachclient.repository.DashboardRepository_Factory;
import com.mc.mastercoachclient.repository.GoalRepository_Factory;
import com.mc.mastercoachclient.repository.LoginRepository_Factory;
import com.mc.mastercoachclient.repository.LogoutRepository_Factory;
import com.mc.mastercoachclient.repository.MyAccountRepository;
import com.mc.mastercoachclient.repository.MyAccountRepository_Factory;
import com.mc.mastercoachclient.repository.NotificationRepository_Factory;
import com.mc.mastercoachclient.repository.PasswordRepository_Factory;
import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.repository.SocketRepository_Factory;
import com.mc.mastercoachclient.repository.StrengthWheelRepository_Factory;
import com.mc.mastercoachclient.service.ChatService;
import com.mc.mastercoachclient.service.DashboardService;
import com.mc.mastercoachclient.service.GoalService;
import com.mc.mastercoachclient.service.LoginService;
import com.mc.mastercoachclient.service.LogoutService;
import com.mc.mastercoachclient.service.MyAccountService;
import com.mc.mastercoachclient.service.NotificationService;
import com.mc.mastercoachclient.service.PasswordService;
import com.mc.mastercoachclient.service.StrengthWheelService;
import com.mc.mastercoachclient.ui.base.ApplicationLifecycleHandler;
import com.mc.mastercoachclient.ui.base.ApplicationLifecycleHandler_Factory;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity_MembersInjector;
import com.mc.mastercoachclient.ui.dashboard.DashboardViewModel;
import com.mc.mastercoachclient.ui.dashboard.DashboardViewModel_Factory;
import com.mc.mastercoachclient.ui.goal.GoalActivity;
import com.mc.mastercoachclient.ui.goal.GoalActivity_MembersInjector;
import com.mc.mastercoachclient.ui.goal.GoalViewModel;
import com.mc.mastercoachclient.ui.goal.GoalViewModel_Factory;
import com.mc.mastercoachclient.ui.login.LoginActivity;
import com.mc.mastercoachclient.ui.login.LoginActivity_MembersInjector;
import com.mc.mastercoachclient.ui.login.LoginViewModel;
import com.mc.mastercoachclient.ui.login.LoginViewModel_Factory;
import com.mc.mastercoachclient.ui.logout.LogoutViewModel;
import com.mc.mastercoachclient.ui.logout.LogoutViewModel_Factory;
import com.mc.mastercoachclient.ui.main.MainActivity;
import com.mc.mastercoachclient.ui.main.MainActivity_MembersInjector;
import com.mc.mastercoachclient.ui.main.MainViewModel;
import com.mc.mastercoachclient.ui.main.MainViewModel_Factory;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity_MembersInjector;
import com.mc.mastercoachclient.ui.message.NewMessageViewModel;
import com.mc.mastercoachclient.ui.message.NewMessageViewModel_Factory;
import com.mc.mastercoachclient.ui.notification.NotificationActivity;
import com.mc.mastercoachclient.ui.notification.NotificationActivity_MembersInjector;
import com.mc.mastercoachclient.ui.notification.NotificationAlertActivity;
import com.mc.mastercoachclient.ui.notification.NotificationAlertActivity_MembersInjector;
import com.mc.mastercoachclient.ui.notification.NotificationViewModel;
import com.mc.mastercoachclient.ui.notification.NotificationViewModel_Factory;
import com.mc.mastercoachclient.ui.password.ChangePasswordActivity;
import com.mc.mastercoachclient.ui.password.ChangePasswordActivity_MembersInjector;
import com.mc.mastercoachclient.ui.password.ChangePasswordViewModel;
import com.mc.mastercoachclient.ui.password.ChangePasswordViewModel_Factory;
import com.mc.mastercoachclient.ui.password.ForgotPasswordViewModel;
import com.mc.mastercoachclient.ui.password.ForgotPasswordViewModel_Factory;
import com.mc.mastercoachclient.ui.splash.SplashActivity;
import com.mc.mastercoachclient.ui.splash.SplashActivity_MembersInjector;
import com.mc.mastercoachclient.ui.splash.SplashViewModel;
import com.mc.mastercoachclient.ui.splash.SplashViewModel_Factory;
import com.mc.mastercoachclient.ui.wheel.ShowWheelActivity;
import com.mc.mastercoachclient.ui.wheel.ShowWheelActivity_MembersInjector;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity_MembersInjector;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelViewModel;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelViewModel_Factory;
import com.mc.mastercoachclient.ui.wheel.rate.RateMySelfActivity;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.AppExecutors_Factory;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. initialize runs once from the private constructor, and it must finish before any
 * inject call, because the direct getters and every nested subcomponent read the fields it
 * assigns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The one shared ChatService. Unlike the other services it is built from the application, the
   * preferences helper and Gson rather than from Retrofit. The socket repository takes it as a
   * dependency, so it must be assigned before socketRepositoryProvider.
   */
  private Provider<ChatService> ChatServiceProvider;
  /**
   * Memoized by DoubleCheck, so the App (through a Lazy) and every BaseActivity injection receive
   * the same SocketRepository. The first get() also builds its chat service, executors and realm
   * configuration if they do not exist yet.
   */
  private Provider<SocketRepository> socketRepositoryProvider;
  private Provider<DashboardService> provideDashboardServiceProvider;
  private Provider<GoalService> provideGoalServiceProvider;
  /**
   * Always returns the Application given to the Builder. Most repository and service factories
   * take it as a dependency, so it is assigned before any of them.
   */
  private Provider<Application> applicationProvider;
  /**
   * Stored as the bare factory type because it is not wrapped in DoubleCheck. Each get() calls the
   * module's SPUtils method again rather than returning a cached object.
   */
  private AppModule_ProvideSPUtilsFactory provideSPUtilsProvider;
  /**
   * Memoized Gson, shared by the Retrofit and ChatService factories so both parse with the same
   * instance.
   */
  private Provider<Gson> provideGsonProvider;
  /**
   * Memoized Retrofit, built from the application, SPUtils and Gson. Eight of the service
   * providers below derive their interfaces from this single instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  /**
   * Shared MyAccountService. It is read both by the direct getMyAccountRepository and, through it,
   * by the application lifecycle handler.
   */
  private Provider<MyAccountService> provideMyAccountServiceProvider;
  /**
   * Memoized executors, handed to nearly every repository factory, so all repositories share one
   * AppExecutors instance for the component's lifetime.
   */
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<StrengthWheelService> provideStrengthWheelServiceProvider;
  /**
   * This, the validation-utils factory and the realm-configuration factory are unscoped. Each
   * get() produces a value from the module afresh, so holders of these providers do not share one
   * object.
   */
  private AppModule_ProvideMediaTypeFactory provideMediaTypeProvider;
  private AppModule_ProvideValidationUtilsFactory provideValidationUtilsProvider;
  private DatabaseModule_ProvideDefaultRealmConfigurationFactory provideDefaultRealmConfigurationProvider;
  private Provider<LoginService> provideLoginServiceProvider;
  private Provider<NotificationService> NotificationServiceProvider;
  private Provider<LogoutService> provideLogoutServiceProvider;
  private Provider<PasswordService> providePasswordServiceProvider;
  /**
   * Each of the thirteen builder providers declared from here on returns a brand-new builder on
   * every get(), so each injected activity or service instance gets its own subcomponent. Twelve
   * are keyed by activity class in the activity map, and the messaging-service one sits alone in
   * the service map.
   */
  private Provider<ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder>
      messageActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeShowWheelActivity.ShowWheelActivitySubcomponent.Builder>
      showWheelActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeRateMySelfActivity.RateMySelfActivitySubcomponent.Builder>
      rateMySelfActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeStrengthsWheelActivity.StrengthsWheelActivitySubcomponent.Builder>
      strengthsWheelActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Builder>
      notificationActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeNotificationAlertActivity.NotificationAlertActivitySubcomponent.Builder>
      notificationAlertActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeGoalActivity.GoalActivitySubcomponent.Builder>
      goalActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_ContributeFcmFirebaseMessagingService.FcmFirebaseMessagingServiceSubcomponent.Builder>
      fcmFirebaseMessagingServiceSubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;
  /**
   * Kept with application so the direct getters (getSPUtils, getValidationUtils,
   * getMyAccountRepository) can call module methods without a provider. Both are assigned at the
   * top of initialize.
   */
  private AppModule appModule;
  private Application application;

  /**
   * Only Builder.build reaches this, and only after it has checked that an Application was
   * supplied and filled in any missing modules.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers set the Application on the returned builder and then call build();
   * calling build() without the Application throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create() call stores the provider
   * references it is given, so a dependency's field must already hold its provider; a field still
   * null at that moment would be captured as null and fail only later, on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied first because the nested builders and the direct getters read these fields whenever
    // an inject call arrives.
    this.appModule = builder.appModule;
    this.application = builder.application;
    // Each builder provider is an anonymous inner class. The builders it returns are non-static
    // inner classes, so creating them needs this enclosing component, which also lets the
    // subcomponents reach the outer providers through DaggerAppComponent.this.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.messageActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.strengthsWheelActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeStrengthsWheelActivity.StrengthsWheelActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeStrengthsWheelActivity.StrengthsWheelActivitySubcomponent.Builder get() {
            return new StrengthsWheelActivitySubcomponentBuilder();
          }
        };
    this.showWheelActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeShowWheelActivity.ShowWheelActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeShowWheelActivity.ShowWheelActivitySubcomponent.Builder get() {
            return new ShowWheelActivitySubcomponentBuilder();
          }
        };
    this.rateMySelfActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeRateMySelfActivity.RateMySelfActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeRateMySelfActivity.RateMySelfActivitySubcomponent.Builder get() {
            return new RateMySelfActivitySubcomponentBuilder();
          }
        };
    this.dashboardActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    this.notificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Builder get() {
            return new NotificationActivitySubcomponentBuilder();
          }
        };
    this.notificationAlertActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeNotificationAlertActivity.NotificationAlertActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeNotificationAlertActivity.NotificationAlertActivitySubcomponent.Builder get() {
            return new NotificationAlertActivitySubcomponentBuilder();
          }
        };
    this.goalActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeGoalActivity.GoalActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeGoalActivity.GoalActivitySubcomponent.Builder get() {
            return new GoalActivitySubcomponentBuilder();
          }
        };
    this.fcmFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeFcmFirebaseMessagingService.FcmFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeFcmFirebaseMessagingService.FcmFirebaseMessagingServiceSubcomponent.Builder get() {
            return new FcmFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    // DoubleCheck caches the first AppExecutors it builds and returns it on every later get(). The
    // executors factory needs nothing, so it can be created first.
    this.appExecutorsProvider =
        DoubleCheck.provider(AppExecutors_Factory.create());
    // Wraps the already-checked non-null Application. The SPUtils, Retrofit, ChatService and
    // socket repository factories below all depend on it, so it precedes them.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Must be assigned before the Retrofit, ChatService and socket-repository factories, which
    // capture this field's current value when they are created.
    this.provideSPUtilsProvider =
        AppModule_ProvideSPUtilsFactory.create(builder.appModule, applicationProvider);
    // Gson from the service module, memoized and created before Retrofit and ChatService, which
    // both take it.
    this.provideGsonProvider =
        DoubleCheck.provider(ServiceModule_ProvideGsonFactory.create(builder.serviceModule));
    // Retrofit's three dependencies (application, SPUtils, Gson) are all assigned above. Memoizing
    // it means the eight services built from it share a single client configuration.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideRetrofitFactory.create(
                builder.serviceModule, applicationProvider, provideSPUtilsProvider, provideGsonProvider));
    // Built eagerly as a provider only. The service itself is created on the first get(), which
    // happens when getMyAccountRepository runs during inject(App).
    this.provideMyAccountServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMyAccountServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Unscoped realm configuration. The socket repository, and in each subcomponent the logout
    // repository and new-message view model, take this same provider.
    this.provideDefaultRealmConfigurationProvider =
        DatabaseModule_ProvideDefaultRealmConfigurationFactory.create(builder.databaseModule);
    // Assigned before socketRepositoryProvider, which takes it as its last dependency. Being
    // memoized, the socket repository and any other reader see one ChatService.
    this.ChatServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ChatServiceFactory.create(
                builder.serviceModule, applicationProvider, provideSPUtilsProvider, provideGsonProvider));
    // Ties together SPUtils, the application, a new-message DAO factory, the shared executors, the
    // realm configuration and the chat service. All of these except the DAO factory come from
    // fields assigned above, which is why this statement sits here and not earlier.
    this.socketRepositoryProvider =
        DoubleCheck.provider(
            SocketRepository_Factory.create(
                provideSPUtilsProvider,
                applicationProvider,
                NewMessageDao_Factory.create(),
                appExecutorsProvider,
                provideDefaultRealmConfigurationProvider,
                ChatServiceProvider));
    // The media-type factory is unscoped. It is passed to the login, notification, password,
    // strength-wheel, dashboard and goal repository factories inside every subcomponent.
    this.provideMediaTypeProvider = AppModule_ProvideMediaTypeFactory.create(builder.appModule);
    // First of the Retrofit-derived services that only subcomponents use. Nothing calls it until a
    // login repository is requested from a view model.
    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideLoginServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Validation helper from the app module, created fresh on each get(). The login, password and
    // strength-wheel repositories take it.
    this.provideValidationUtilsProvider =
        AppModule_ProvideValidationUtilsFactory.create(builder.appModule, applicationProvider);
    // This and the following four service providers are each memoized on their own but all draw
    // from the shared Retrofit. None is touched until a subcomponent's repository factory asks for
    // one.
    this.NotificationServiceProvider =
        DoubleCheck.provider(
            ServiceModule_NotificationServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideLogoutServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideLogoutServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.providePasswordServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidePasswordServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideStrengthWheelServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideStrengthWheelServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideDashboardServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideDashboardServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideGoalServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideGoalServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
  }

  /**
   * Called once per App instance. It populates the App's injected members from this component's
   * providers and getters.
   */
  @Override
  public void inject(App app) {
    // Delegates to injectApp so the member assignments live in one place.
    injectApp(app);
  }

  /**
   * Builds a new handler on each call, wired to the Application, a fresh MyAccountRepository and a
   * fresh SPUtils. injectApp calls it once, so the App holds exactly one handler.
   */
  private ApplicationLifecycleHandler getApplicationLifecycleHandler() {
    return ApplicationLifecycleHandler_Factory.newApplicationLifecycleHandler(
        application, getMyAccountRepository(), getSPUtils());
  }

  /**
   * Maps each of the twelve injectable activity classes to the provider of its subcomponent
   * builder. The raw Provider casts let a Provider of a concrete builder stand where a Provider of
   * an AndroidInjector.Factory is expected, since Java generics are invariant.
   */
  private Map<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for exactly the twelve entries that follow. Adding an activity means adding a builder
    // provider field, assigning it in initialize, adding a put here and raising this count.
    return MapBuilder
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
                    12)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(
            ChangePasswordActivity.class,
            (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(MessageActivity.class, (Provider) messageActivitySubcomponentBuilderProvider)
        .put(
            StrengthsWheelActivity.class,
            (Provider) strengthsWheelActivitySubcomponentBuilderProvider)
        .put(ShowWheelActivity.class, (Provider) showWheelActivitySubcomponentBuilderProvider)
        .put(RateMySelfActivity.class, (Provider) rateMySelfActivitySubcomponentBuilderProvider)
        .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
        .put(NotificationActivity.class, (Provider) notificationActivitySubcomponentBuilderProvider)
        .put(
            NotificationAlertActivity.class,
            (Provider) notificationAlertActivitySubcomponentBuilderProvider)
        .put(GoalActivity.class, (Provider) goalActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new dispatching injector over a freshly built map. For example, injecting a
   * GoalActivity looks up GoalActivity.class, takes a new GoalActivitySubcomponentBuilder from its
   * provider, seeds it with the activity, builds GoalActivitySubcomponentImpl and runs its inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Holds the one injectable service class. Collections.singletonMap returns an immutable map, so
   * a second service would need a different map type here.
   */
  private Map<
          Class<? extends Service>,
          Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
        FcmFirebaseMessagingService.class,
        (Provider) fcmFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * Same dispatch mechanism as for activities, but only FcmFirebaseMessagingService can be
   * injected through it.
   */
  private DispatchingAndroidInjector<Service>
      getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * A new client on each call, holding its own SPUtils from getSPUtils. injectApp requests it
   * once.
   */
  private HandlerFrescoOkHttpClient getHandlerFrescoOkHttpClient() {
    return new HandlerFrescoOkHttpClient(getSPUtils());
  }

  /**
   * Assembles a MyAccountRepository directly rather than through a stored provider. It mixes the
   * shared executors and MyAccountService with a fresh ValidationUtils, MediaType and SPUtils, so
   * every call yields a distinct repository.
   */
  private MyAccountRepository getMyAccountRepository() {
    // The media type is taken from appModule through the proxy call here, while the subcomponents
    // get theirs through provideMediaTypeProvider. Both paths go to the same module instance.
    return MyAccountRepository_Factory.newMyAccountRepository(
        application,
        appExecutorsProvider.get(),
        provideMyAccountServiceProvider.get(),
        getValidationUtils(),
        AppModule_ProvideMediaTypeFactory.proxyProvideMediaType(appModule),
        getSPUtils());
  }

  /**
   * Calls the app module directly with the stored Application, so each call gets whatever the
   * module returns for that call. Every BaseActivity and service injection calls it at least once.
   */
  private SPUtils getSPUtils() {
    return AppModule_ProvideSPUtilsFactory.proxyProvideSPUtils(appModule, application);
  }

  /**
   * Direct module call for ValidationUtils, used only by getMyAccountRepository. Repository
   * factories in subcomponents use provideValidationUtilsProvider instead.
   */
  private ValidationUtils getValidationUtils() {
    return AppModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(appModule, application);
  }

  /**
   * Sets five App members in turn. Only the socket repository is deferred; the other four objects
   * are created now, during this call.
   */
  private App injectApp(App instance) {
    // The image-loading HTTP client is built now, with its own SPUtils instance.
    App_MembersInjector.injectHandlerFrescoOkHttpClient(instance, getHandlerFrescoOkHttpClient());
    // The activity injector must be on the App before any activity asks for injection, since
    // dispatching reads it from the App.
    App_MembersInjector.injectDispatchingAndroidActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // Lets FcmFirebaseMessagingService obtain its members through the same App-level dispatch.
    App_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    // Building the lifecycle handler here triggers the first get() of the MyAccountService
    // provider and, through it, of Retrofit, Gson and the executors.
    App_MembersInjector.injectApplicationLifecycleHandler(
        instance, getApplicationLifecycleHandler());
    // DoubleCheck.lazy defers building the socket repository until the App first calls get() on
    // the Lazy. Because the wrapped provider is itself memoized, that call returns the same
    // instance activities receive.
    App_MembersInjector.injectSocketRepositoryLazy(
        instance, DoubleCheck.lazy(socketRepositoryProvider));
    return instance;
  }

  /**
   * Collects the construction inputs for the component. Only application has a setter here, so the
   * three module fields are always filled with new default instances in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private DatabaseModule databaseModule;

    private Application application;

    /**
     * Fills in any unset module, then requires the Application. For example, a builder whose
     * application() was never called throws IllegalStateException here, and no component is
     * created.
     */
    @Override
    public AppComponent build() {
      // Modules are default-constructed when absent. Their constructors therefore must not need
      // arguments, or build() would not compile.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The Application has no default, because the application provider and every direct getter
      // depend on it.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Hands the whole builder to the constructor, where initialize reads its four fields.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects a null Application immediately through Preconditions.checkNotNull, which throws
     * NullPointerException, rather than deferring the failure to build(). It returns this so the
     * call can be chained with build().
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder for the splash screen's subcomponent. The activity dispatcher seeds it with the
   * activity being injected and then calls build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    /**
     * Set only through seedInstance. Its being non-null is the condition build() enforces.
     */
    private SplashActivity seedInstance;

    /**
     * A null activity fails at once in checkNotNull with NullPointerException, so the field is
     * never set to null through this path.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Refuses to build without a seeded activity, throwing IllegalStateException. Otherwise it
     * constructs the implementation, which wires its factories at once.
     */
    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for SplashActivity. It builds factories for all eleven view models, so its
   * ViewModelFactory can supply any of them, not only the splash one.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * All nineteen fields are plain factories, not memoized. Each get() on one constructs a new
     * repository or view model, so two view models never share a repository instance through these
     * fields.
     */
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    /**
     * Wiring happens in the constructor, so a built subcomponent is ready to inject immediately.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns repositories before the view models that take them, for the same capture-at-create
     * reason as the root initialize. Dependencies not created here come from the outer component
     * through DaggerAppComponent.this.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // The splash view model depends only on the preferences helper provider, so it needs no
      // repository.
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      // Login repository built from seven outer providers, including the shared socket repository.
      // Both the login and notification view-model factories below take this factory.
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      // The chat repository wraps a new-message DAO factory. It is reused by both the login and
      // new-message view models, each getting its own repository per get().
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      // Takes the login repository factory, SPUtils and chat repository factory, all assigned
      // above.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      // The notification repository reads the shared NotificationService. Its factory serves both
      // the main and notification view models.
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      // Logout repository combines the shared LogoutService with the realm configuration provider
      // from the outer component.
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      // The logout view model gets its repository from this subcomponent but the socket repository
      // from the outer, memoized provider, so it acts on the same socket object the activity
      // holds.
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      // One password repository factory, created before the two view-model factories that read it.
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      // The change-password and forgot-password view models both take passwordRepositoryProvider.
      // Since that factory is unscoped, each view model receives a separate repository.
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      // The new-message view model combines the local chat repository factory with two outer
      // providers, the shared socket repository and the realm configuration.
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      // The notification view model pairs the notification and login repositories, so both of
      // those factories must already be assigned.
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      // Strength-wheel repository: note that its argument order begins with SPUtils, unlike the
      // other repositories, which begin with the application.
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      // The dashboard and goal repositories take the same five kinds of dependency, each with its
      // own Retrofit-derived service.
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      // Goal repository last, immediately followed by the goal view model that takes it.
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    /**
     * Builds the eleven-entry map that ViewModelFactory receives. The raw casts let each concrete
     * factory be stored as a Provider of ViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Sized for eleven entries, matching the puts below. A new view model needs a field, an
      // assignment in initialize and a put here, in each subcomponent that should serve it.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    /**
     * A new map and ViewModelFactory on each call. injectSplashActivity calls it once per
     * injection.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Called by the dispatching injector right after build(), with the same activity that was
     * seeded.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fills the two BaseActivity members first, then the splash-specific factory member.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Calling get() here creates the shared socket repository now if the App's Lazy has not done
      // so yet.
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      // A fresh SPUtils from the outer component's direct getter, not from a provider.
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      // The splash activity's member is named differently from the other activities' factory
      // members, so its injector method differs. Renaming it requires matching this call.
      SplashActivity_MembersInjector.injectViewModelProviderFactory(
          instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the login screen's subcomponent. It follows the splash builder's seed-then-build
   * contract.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      // Passing null throws NullPointerException here, before build() is ever reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      // Guards against build() without a seed, throwing IllegalStateException naming
      // LoginActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * The login screen's graph is identical in shape to the splash one. Each LoginActivity injection
   * recreates all nineteen factories.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    /**
     * Wires everything before inject can be called, so injectLoginActivity never sees unassigned
     * fields.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      // The login repository factory, which both LoginViewModel and NotificationViewModel draw
      // from in this subcomponent.
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      // The login view model needs the repository and chat factories assigned above, plus the
      // outer SPUtils provider.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      // Depends on two factories created earlier in this method; moving this line above them would
      // capture nulls.
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    /**
     * Same eleven view-model classes as every other view-model-serving subcomponent, keyed by
     * class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    /**
     * Recreated per call, so each LoginActivity instance owns its own ViewModelFactory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Order: shared socket repository, then SPUtils, then the view-model factory.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      // The factory carries all eleven view-model factories built in this subcomponent's
      // initialize.
      LoginActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the main screen's subcomponent, with the same null and unset-seed checks as the
   * others.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // IllegalStateException when build() runs without a seeded MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-MainActivity graph. Each injection of a main screen rebuilds these factories from the
   * outer shared providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Wiring begins with the splash view model, which has only an SPUtils dependency.
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      // The main view model reads SPUtils and the notification repository factory assigned just
      // above.
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map handed to the main screen's ViewModelFactory. MainViewModel is the third entry.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base members first, then MainActivity's own factory member.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      // Fresh map and factory from this subcomponent's getter.
      MainActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the change-password screen. It rejects a null seed immediately and an absent seed
   * at build time.
   */
  private final class ChangePasswordActivitySubcomponentBuilder
      extends ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public void seedInstance(ChangePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        // Message names ChangePasswordActivity through getCanonicalName().
        throw new IllegalStateException(
            ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for ChangePasswordActivity. Its passwordRepositoryProvider feeds both password view
   * models, each getting a distinct repository per get().
   */
  private final class ChangePasswordActivitySubcomponentImpl
      implements ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private ChangePasswordActivitySubcomponentImpl(
        ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      // Password repository from the application, executors, PasswordService, validation, media
      // type and SPUtils providers, all owned by the outer component.
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      // Unscoped, so each change-password view model asks passwordRepositoryProvider for a new
      // repository.
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      // Shares the same factory object as the line above, not the same repository instance.
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Eleven entries, matching the field count of view-model factories in this class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Injects the shared socket repository, a fresh SPUtils, then the view-model factory.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      ChangePasswordActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the message screen's subcomponent.
   */
  private final class MessageActivitySubcomponentBuilder
      extends ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for MessageActivity. Its new-message view model combines a local chat repository factory
   * with the outer, memoized socket repository.
   */
  private final class MessageActivitySubcomponentImpl
      implements ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      // Both outer providers used here are the ones the socket repository was built with at root
      // level, so chat state flows through one shared socket object.
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    /**
     * MessageActivity receives two SPUtils members, the base one and its own, each filled by a
     * separate getSPUtils call.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      // View-model factory first, then the activity's own SPUtils member below.
      MessageActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      // A second getSPUtils call, so this member gets its own object from the module rather than
      // the base-class one.
      MessageActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      return instance;
    }
  }

  /**
   * Builder for the strengths-wheel screen, with the usual seed checks.
   */
  private final class StrengthsWheelActivitySubcomponentBuilder
      extends ActivityModule_ContributeStrengthsWheelActivity.StrengthsWheelActivitySubcomponent.Builder {
    private StrengthsWheelActivity seedInstance;

    @Override
    public void seedInstance(StrengthsWheelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeStrengthsWheelActivity.StrengthsWheelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StrengthsWheelActivity.class.getCanonicalName() + " must be set");
      }
      return new StrengthsWheelActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for StrengthsWheelActivity. Its strength-wheel repository factory takes the validation
   * helper as well as the shared StrengthWheelService.
   */
  private final class StrengthsWheelActivitySubcomponentImpl
      implements ActivityModule_ContributeStrengthsWheelActivity.StrengthsWheelActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private StrengthsWheelActivitySubcomponentImpl(StrengthsWheelActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StrengthsWheelActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      // Argument order begins with SPUtils and media type, matching the strength-wheel repository
      // factory's create parameters.
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      // The only view model here that reads the strength-wheel repository.
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(StrengthsWheelActivity activity) {
      injectStrengthsWheelActivity(activity);
    }

    /**
     * Same three-step injection as the other view-model screens.
     */
    private StrengthsWheelActivity injectStrengthsWheelActivity(StrengthsWheelActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      StrengthsWheelActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the show-wheel screen.
   */
  private final class ShowWheelActivitySubcomponentBuilder
      extends ActivityModule_ContributeShowWheelActivity.ShowWheelActivitySubcomponent.Builder {
    private ShowWheelActivity seedInstance;

    @Override
    public void seedInstance(ShowWheelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeShowWheelActivity.ShowWheelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowWheelActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowWheelActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for ShowWheelActivity. It holds the full set of nineteen factories even though only its
   * ViewModelFactory reaches the activity.
   */
  private final class ShowWheelActivitySubcomponentImpl
      implements ActivityModule_ContributeShowWheelActivity.ShowWheelActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private ShowWheelActivitySubcomponentImpl(ShowWheelActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShowWheelActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      // A fresh strength-wheel repository factory per ShowWheelActivity injection, backed by the
      // outer shared StrengthWheelService.
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ShowWheelActivity activity) {
      injectShowWheelActivity(activity);
    }

    /**
     * Base members, then the show-wheel activity's factory member.
     */
    private ShowWheelActivity injectShowWheelActivity(ShowWheelActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      // Each injection supplies a new factory with all eleven entries.
      ShowWheelActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the rate-myself screen. Seeding and the unset check match the others, but the
   * implementation it builds has no factories.
   */
  private final class RateMySelfActivitySubcomponentBuilder
      extends ActivityModule_ContributeRateMySelfActivity.RateMySelfActivitySubcomponent.Builder {
    private RateMySelfActivity seedInstance;

    @Override
    public void seedInstance(RateMySelfActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeRateMySelfActivity.RateMySelfActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RateMySelfActivity.class.getCanonicalName() + " must be set");
      }
      return new RateMySelfActivitySubcomponentImpl(this);
    }
  }

  /**
   * Minimal graph: RateMySelfActivity receives only the two BaseActivity members, so nothing needs
   * wiring.
   */
  private final class RateMySelfActivitySubcomponentImpl
      implements ActivityModule_ContributeRateMySelfActivity.RateMySelfActivitySubcomponent {
    /**
     * Takes the builder only to match the other implementations' construction path; there are no
     * fields to initialize.
     */
    private RateMySelfActivitySubcomponentImpl(RateMySelfActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RateMySelfActivity activity) {
      injectRateMySelfActivity(activity);
    }

    /**
     * Only the shared socket repository and a fresh SPUtils are set. A view-model member added to
     * this activity would need its own wiring here.
     */
    private RateMySelfActivity injectRateMySelfActivity(RateMySelfActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      return instance;
    }
  }

  /**
   * Builder for the dashboard screen's subcomponent.
   */
  private final class DashboardActivitySubcomponentBuilder
      extends ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder {
    private DashboardActivity seedInstance;

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for DashboardActivity, built anew each time a dashboard instance is injected.
   */
  private final class DashboardActivitySubcomponentImpl
      implements ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      // Dashboard repository from the shared DashboardService and executors, plus the unscoped
      // SPUtils and media-type providers.
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      // Reads the dashboard repository factory assigned just above.
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Injects base members, then the dashboard's view-model factory.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      DashboardActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the notification list screen.
   */
  private final class NotificationActivitySubcomponentBuilder
      extends ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Builder {
    private NotificationActivity seedInstance;

    @Override
    public void seedInstance(NotificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for NotificationActivity. Its notification view model depends on both the notification
   * and login repository factories.
   */
  private final class NotificationActivitySubcomponentImpl
      implements ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private NotificationActivitySubcomponentImpl(NotificationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      // Notification repository wired to the shared NotificationService. The main and notification
      // view models both draw from this factory.
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      // Each get() yields a view model with its own notification and login repositories.
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    /**
     * Same order as the other screens: socket repository, SPUtils, view-model factory.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      NotificationActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the notification alert screen, whose implementation carries no view-model graph.
   */
  private final class NotificationAlertActivitySubcomponentBuilder
      extends ActivityModule_ContributeNotificationAlertActivity.NotificationAlertActivitySubcomponent.Builder {
    private NotificationAlertActivity seedInstance;

    @Override
    public void seedInstance(NotificationAlertActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeNotificationAlertActivity.NotificationAlertActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationAlertActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationAlertActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for NotificationAlertActivity: only preference and socket members, no factories.
   */
  private final class NotificationAlertActivitySubcomponentImpl
      implements ActivityModule_ContributeNotificationAlertActivity.NotificationAlertActivitySubcomponent {
    /**
     * Empty body; there is no state to set up for this activity.
     */
    private NotificationAlertActivitySubcomponentImpl(
        NotificationAlertActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationAlertActivity activity) {
      injectNotificationAlertActivity(activity);
    }

    /**
     * Sets the base socket repository and SPUtils, then the activity's own SPUtils member.
     */
    private NotificationAlertActivity injectNotificationAlertActivity(
        NotificationAlertActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      // A separate getSPUtils call, so the alert activity's own member and the base-class one are
      // filled independently.
      NotificationAlertActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      return instance;
    }
  }

  /**
   * Builder for the goal screen's subcomponent.
   */
  private final class GoalActivitySubcomponentBuilder
      extends ActivityModule_ContributeGoalActivity.GoalActivitySubcomponent.Builder {
    private GoalActivity seedInstance;

    @Override
    public void seedInstance(GoalActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeGoalActivity.GoalActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoalActivity.class.getCanonicalName() + " must be set");
      }
      return new GoalActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for GoalActivity, with the same nineteen factories as the other view-model screens.
   */
  private final class GoalActivitySubcomponentImpl
      implements ActivityModule_ContributeGoalActivity.GoalActivitySubcomponent {
    private SplashViewModel_Factory splashViewModelProvider;

    private LoginRepository_Factory loginRepositoryProvider;

    private ChatRepository_Factory chatRepositoryProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private NotificationRepository_Factory notificationRepositoryProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private LogoutRepository_Factory logoutRepositoryProvider;

    private LogoutViewModel_Factory logoutViewModelProvider;

    private PasswordRepository_Factory passwordRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private NewMessageViewModel_Factory newMessageViewModelProvider;

    private NotificationViewModel_Factory notificationViewModelProvider;

    private StrengthWheelRepository_Factory strengthWheelRepositoryProvider;

    private StrengthsWheelViewModel_Factory strengthsWheelViewModelProvider;

    private DashboardRepository_Factory dashboardRepositoryProvider;

    private DashboardViewModel_Factory dashboardViewModelProvider;

    private GoalRepository_Factory goalRepositoryProvider;

    private GoalViewModel_Factory goalViewModelProvider;

    private GoalActivitySubcomponentImpl(GoalActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoalActivitySubcomponentBuilder builder) {
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(DaggerAppComponent.this.provideSPUtilsProvider);
      this.loginRepositoryProvider =
          LoginRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLoginServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.socketRepositoryProvider);
      this.chatRepositoryProvider =
          ChatRepository_Factory.create(NewMessageDao_Factory.create());
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              loginRepositoryProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              chatRepositoryProvider);
      this.notificationRepositoryProvider =
          NotificationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.NotificationServiceProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider, notificationRepositoryProvider);
      this.logoutRepositoryProvider =
          LogoutRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideLogoutServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.logoutViewModelProvider =
          LogoutViewModel_Factory.create(
              logoutRepositoryProvider, DaggerAppComponent.this.socketRepositoryProvider);
      this.passwordRepositoryProvider =
          PasswordRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.providePasswordServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.provideSPUtilsProvider);
      this.changePasswordViewModelProvider =
          ChangePasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(passwordRepositoryProvider);
      this.newMessageViewModelProvider =
          NewMessageViewModel_Factory.create(
              chatRepositoryProvider,
              DaggerAppComponent.this.socketRepositoryProvider,
              DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.notificationViewModelProvider =
          NotificationViewModel_Factory.create(notificationRepositoryProvider, loginRepositoryProvider);
      this.strengthWheelRepositoryProvider =
          StrengthWheelRepository_Factory.create(
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider,
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideStrengthWheelServiceProvider,
              DaggerAppComponent.this.provideValidationUtilsProvider);
      this.strengthsWheelViewModelProvider =
          StrengthsWheelViewModel_Factory.create(strengthWheelRepositoryProvider);
      this.dashboardRepositoryProvider =
          DashboardRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideDashboardServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.dashboardViewModelProvider =
          DashboardViewModel_Factory.create(dashboardRepositoryProvider);
      // Goal repository from the shared GoalService and executors, assigned before the goal view
      // model that consumes it.
      this.goalRepositoryProvider =
          GoalRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.appExecutorsProvider,
              DaggerAppComponent.this.provideGoalServiceProvider,
              DaggerAppComponent.this.provideSPUtilsProvider,
              DaggerAppComponent.this.provideMediaTypeProvider);
      this.goalViewModelProvider =
          GoalViewModel_Factory.create(goalRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
          .put(NewMessageViewModel.class, (Provider) newMessageViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(StrengthsWheelViewModel.class, (Provider) strengthsWheelViewModelProvider)
          .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
          .put(GoalViewModel.class, (Provider) goalViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(GoalActivity activity) {
      injectGoalActivity(activity);
    }

    /**
     * Socket repository, SPUtils, then the goal screen's ViewModelFactory.
     */
    private GoalActivity injectGoalActivity(GoalActivity instance) {
      BaseActivity_MembersInjector.injectSocketRepository(
          instance, DaggerAppComponent.this.socketRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSpUtils(instance, getSPUtils());
      GoalActivity_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the messaging service's subcomponent, reached through the service dispatcher
   * rather than the activity one.
   */
  private final class FcmFirebaseMessagingServiceSubcomponentBuilder
      extends ActivityModule_ContributeFcmFirebaseMessagingService.FcmFirebaseMessagingServiceSubcomponent.Builder {
    private FcmFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(FcmFirebaseMessagingService instance) {
      // A null service throws NullPointerException at once.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFcmFirebaseMessagingService.FcmFirebaseMessagingServiceSubcomponent build() {
      // build() without a seeded service throws IllegalStateException naming
      // FcmFirebaseMessagingService.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FcmFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new FcmFirebaseMessagingServiceSubcomponentImpl(this);
    }
  }

  /**
   * Service graph with no factories. The service is not a BaseActivity, so it gets neither the
   * socket repository nor a view-model factory.
   */
  private final class FcmFirebaseMessagingServiceSubcomponentImpl
      implements ActivityModule_ContributeFcmFirebaseMessagingService.FcmFirebaseMessagingServiceSubcomponent {
    /**
     * No wiring needed; the constructor body is empty.
     */
    private FcmFirebaseMessagingServiceSubcomponentImpl(
        FcmFirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(FcmFirebaseMessagingService service) {
      injectFcmFirebaseMessagingService(service);
    }

    /**
     * Sets the single member the service receives.
     */
    private FcmFirebaseMessagingService injectFcmFirebaseMessagingService(
        FcmFirebaseMessagingService instance) {
      // A fresh SPUtils from the outer component's direct module call.
      FcmFirebaseMessagingService_MembersInjector.injectSpUtils(instance, getSPUtils());
      return instance;
    }
  }
}
