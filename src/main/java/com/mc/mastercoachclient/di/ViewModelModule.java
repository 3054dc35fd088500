/*
 * Registers the app's ViewModels with Dagger so they can be looked up by class. Each abstract
 * @Binds @IntoMap method adds one entry to a multibound map of ViewModel bindings, keyed by the
 * class named in its @ViewModelKey. The last method makes ViewModelFactory the answer to any
 * request for ViewModelProvider.Factory.
 */
package com.mc.mastercoachclient.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.ui.dashboard.DashboardViewModel;
import com.mc.mastercoachclient.ui.goal.GoalViewModel;
import com.mc.mastercoachclient.ui.login.LoginViewModel;
import com.mc.mastercoachclient.ui.logout.LogoutViewModel;
import com.mc.mastercoachclient.ui.main.MainViewModel;
import com.mc.mastercoachclient.ui.message.NewMessageViewModel;
import com.mc.mastercoachclient.ui.notification.NotificationViewModel;
import com.mc.mastercoachclient.ui.password.ChangePasswordViewModel;
import com.mc.mastercoachclient.ui.password.ForgotPasswordViewModel;
import com.mc.mastercoachclient.ui.splash.SplashViewModel;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {

    /**
     * Adding a ViewModel means one more method of this shape; two methods with the same key would
     * be a duplicate map key, which Dagger rejects at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel.class)
    abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel.class)
    abstract ViewModel bindChangePasswordViewModel(ChangePasswordViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StrengthsWheelViewModel.class)
    abstract ViewModel bindStrengthsWheelViewModel(StrengthsWheelViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    abstract ViewModel bindDashboardViewModel(DashboardViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel.class)
    abstract ViewModel bindLogoutViewModel(LogoutViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel.class)
    abstract ViewModel bindNotificationViewModel(NotificationViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GoalViewModel.class)
    abstract ViewModel bindGoalViewModel(GoalViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewMessageViewModel.class)
    abstract ViewModel bindNewMessageViewModel(NewMessageViewModel viewModel);


    /**
     * Binds the interface to the concrete class without creating a separate instance, so
     * ViewModelFactory must itself be injectable.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);


}
