/*
 * Builds the app's Dagger graph in onCreate and injects this object's fields, then starts Realm,
 * the Fresco image pipeline and Firebase, and registers the lifecycle handler. Injection has to
 * come first: the Fresco setup reads handlerFrescoOkHttpClient and the registration reads
 * applicationLifecycleHandler, and both are null until inject(this) runs. The two dispatching
 * injectors are handed out unchanged to the activities and services that ask for them.
 */
package com.mc.mastercoachclient;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.FirebaseApp;
import com.mc.mastercoachclient.di.DaggerAppComponent;
import com.mc.mastercoachclient.fresco.HandlerFrescoOkHttpClient;
import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.ApplicationLifecycleHandler;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Builds the Dagger graph and starts Realm, Fresco and Firebase. It serves the injectors that
 * AndroidInjection asks for from the activities and the push service.
 */
public class App extends Application implements HasActivityInjector, HasServiceInjector {
    @Inject
    HandlerFrescoOkHttpClient handlerFrescoOkHttpClient;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidActivityInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    ApplicationLifecycleHandler applicationLifecycleHandler;
    /**
     * A Dagger Lazy, so injection does not build the SocketRepository; it is created on the first
     * get().
     */
    @Inject
    Lazy<SocketRepository> socketRepositoryLazy;

    @Override
    public void onCreate() {
        super.onCreate();
        // The @Inject fields are set here, and any read of them before this line sees null.
        DaggerAppComponent.builder().application(this).build().inject(this);
        Realm.init(this);
        // Images load through the app's OkHttp client, with Java memory and no native code.
        ImagePipelineConfig.Builder frescoConfig = OkHttpImagePipelineConfigFactory
                .newBuilder(this, handlerFrescoOkHttpClient)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        frescoConfig.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(this, frescoConfig.build(), null, false);
        // The options come from the app's resources (res/values/firebase.xml).
        FirebaseApp.initializeApp(this);
        // Registered in onCreate, which runs before any activity is created, so the handler gets
        // the callbacks of the first activity too.
        registerActivityLifecycleCallbacks(applicationLifecycleHandler);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidActivityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}
