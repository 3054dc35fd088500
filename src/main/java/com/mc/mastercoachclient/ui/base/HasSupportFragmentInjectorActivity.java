package com.mc.mastercoachclient.ui.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * A screen that also holds an injector for its fragments.
 */
public abstract class HasSupportFragmentInjectorActivity extends BaseActivity {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
}
