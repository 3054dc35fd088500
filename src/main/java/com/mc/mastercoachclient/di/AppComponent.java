/*
 * Root singleton component that joins the Android injection support with the activity, app,
 * view-model, service and database modules; its builder must be given the Application, which
 * AppModule's providers take as input.
 */
package com.mc.mastercoachclient.di;

import android.app.Application;

import com.mc.mastercoachclient.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class,
        ActivityModule.class,
        AppModule.class,
        ViewModelModule.class,
        ServiceModule.class,
        DatabaseModule.class
})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(App app);
}
