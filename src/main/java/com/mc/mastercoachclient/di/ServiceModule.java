/*
 * Builds the HTTP layer for backend calls and hands it to Dagger as singletons. One Gson instance
 * feeds the JSON converter of two Retrofit setups. The shared one targets the main API host, and
 * the login, logout, password, account, strength wheel, dashboard, notification and goal
 * interfaces are all created from it. The other is built privately inside the chat provider
 * against a separate host. Both OkHttp clients pass every outgoing request through Header.header
 * with the injected SPUtils before it is logged.
 */
package com.mc.mastercoachclient.di;

import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mc.mastercoachclient.api.Header;
import com.mc.mastercoachclient.service.ChatService;
import com.mc.mastercoachclient.service.DashboardService;
import com.mc.mastercoachclient.service.GoalService;
import com.mc.mastercoachclient.service.LoginService;
import com.mc.mastercoachclient.service.LogoutService;
import com.mc.mastercoachclient.service.MyAccountService;
import com.mc.mastercoachclient.service.NotificationService;
import com.mc.mastercoachclient.service.PasswordService;
import com.mc.mastercoachclient.service.StrengthWheelService;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module for the providers of the services. It provides the Gson, Retrofit and Services utility classes
 */
@Module
public class ServiceModule {

    /**
     * Default Gson settings; this one instance backs both converters, so an adapter registered
     * here affects chat and main API JSON alike.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Application app, SPUtils spUtils, Gson gson) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptor run on each call, so whatever Header.header derives from SPUtils
        // is read at send time, not when the client is built; because it is added first, the
        // logger sees the rewritten request.
        builder.addInterceptor(chain ->
                chain.proceed(Header.header(chain.request(), spUtils)));

        // Request lines only, so auth headers and bodies stay out of the log
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        // A JVM system property can override the host; when it is unset the fixed default is used.
        Uri baseUri = Uri.parse(System.getProperty("mastercoach.api.host", "https://backend.example"));
        // Appending a path segment leaves the URL ending in a slash, which Retrofit requires of a
        // base URL, so a host given without a trailing slash still works and endpoint paths
        // resolve beneath it.
        String baseUrl = baseUri.buildUpon().appendPath("").build().toString();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Retrofit.create returns a proxy implementing the interface's declared endpoints over the
     * shared client; the other one-line providers below work the same way.
     */
    @Provides
    @Singleton
    LoginService provideLoginService(Retrofit apiRetrofit) {
        return apiRetrofit.create(LoginService.class);
    }

    @Provides
    @Singleton
    LogoutService provideLogoutService(Retrofit apiRetrofit) {
        return apiRetrofit.create(LogoutService.class);
    }

    @Provides
    @Singleton
    PasswordService providePasswordService(Retrofit apiRetrofit) {
        return apiRetrofit.create(PasswordService.class);
    }

    @Provides
    @Singleton
    MyAccountService provideMyAccountService(Retrofit apiRetrofit) {
        return apiRetrofit.create(MyAccountService.class);
    }

    @Provides
    @Singleton
    StrengthWheelService provideStrengthWheelService(Retrofit apiRetrofit) {
        return apiRetrofit.create(StrengthWheelService.class);
    }

    @Provides
    @Singleton
    DashboardService provideDashboardService(Retrofit apiRetrofit) {
        return apiRetrofit.create(DashboardService.class);
    }

    /**
     * Repeats the main client setup but reads its own host property and builds a separate
     * Retrofit, so chat calls never use the shared instance; only the resulting service is
     * exposed, not this Retrofit.
     */
    @Provides
    @Singleton
    ChatService ChatService(Application app, SPUtils spUtils, Gson gson) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain ->
                chain.proceed(Header.header(chain.request(), spUtils)));

        // Request lines only, so auth headers and bodies stay out of the log
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        Uri baseUri = Uri.parse(System.getProperty("mastercoach.chat.api.host", "https://chat.backend.example"));
        String baseUrl = baseUri.buildUpon().appendPath("").build().toString();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(ChatService.class);
    }

    @Provides
    @Singleton
    NotificationService NotificationService(Retrofit apiRetrofit) {
        return apiRetrofit.create(NotificationService.class);
    }

    @Provides
    @Singleton
    GoalService provideGoalService(Retrofit apiRetrofit) {
        return apiRetrofit.create(GoalService.class);
    }

}
