/*
 * Dagger module that generates an injector for each of twelve activities and one messaging
 * service, so the dagger.android machinery from AndroidInjectionModule in AppComponent can fill
 * their @Inject fields when they start. None of the annotations lists extra modules, so each
 * generated subcomponent sees only the bindings of the parent AppComponent, such as the helpers,
 * view models and database configuration.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.gcm.FcmFirebaseMessagingService;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity;
import com.mc.mastercoachclient.ui.goal.GoalActivity;
import com.mc.mastercoachclient.ui.login.LoginActivity;
import com.mc.mastercoachclient.ui.main.MainActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.ui.notification.NotificationActivity;
import com.mc.mastercoachclient.ui.notification.NotificationAlertActivity;
import com.mc.mastercoachclient.ui.password.ChangePasswordActivity;
import com.mc.mastercoachclient.ui.splash.SplashActivity;
import com.mc.mastercoachclient.ui.wheel.ShowWheelActivity;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity;
import com.mc.mastercoachclient.ui.wheel.rate.RateMySelfActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger only reads the method signatures and implements them during code
 * generation.
 */
@Module
abstract class ActivityModule {

    /**
     * A screen with no method of this shape gets no injector factory, and dagger.android throws at
     * runtime when that screen asks to be injected.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract DashboardActivity contributeDashboardActivity();

    @ContributesAndroidInjector
    abstract ShowWheelActivity contributeShowWheelActivity();

    @ContributesAndroidInjector
    abstract RateMySelfActivity contributeRateMySelfActivity();

    @ContributesAndroidInjector
    abstract StrengthsWheelActivity contributeStrengthsWheelActivity();

    @ContributesAndroidInjector
    abstract NotificationActivity contributeNotificationActivity();

    @ContributesAndroidInjector
    abstract NotificationAlertActivity contributeNotificationAlertActivity();

    @ContributesAndroidInjector
    abstract MessageActivity contributeMessageActivity();

    @ContributesAndroidInjector
    abstract GoalActivity contributeGoalActivity();

    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract ChangePasswordActivity contributeChangePasswordActivity();

    /**
     * A Service goes through the same annotation as the activities, so its injector is produced
     * the same way.
     */
    @ContributesAndroidInjector
    abstract FcmFirebaseMessagingService contributeFcmFirebaseMessagingService();

    @Module
    interface MainModule {

    }
}
