/*
 * Supplies unscoped helpers built from the bound Application, so each injection point receives a
 * new SPUtils or ValidationUtils, plus the JSON request media type.
 */
package com.mc.mastercoachclient.di;

import android.app.Application;

import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import dagger.Module;
import dagger.Provides;

import okhttp3.MediaType;

@Module
public class AppModule {


    @Provides
    SPUtils provideSPUtils(Application app) {
        return new SPUtils(app);
    }

    @Provides
    ValidationUtils provideValidationUtils(Application app) {
        return new ValidationUtils(app);
    }

    @Provides
    MediaType provideMediaType() {
        // Parsed again on every injection because this provider has no scope.
        return MediaType.parse("application/json; charset=utf-8");
    }

}
