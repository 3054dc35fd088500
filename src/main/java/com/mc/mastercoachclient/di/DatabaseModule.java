/*
 * Provides the Realm configuration for default.realm; callers must request it with the same @Named
 * qualifier.
 */
package com.mc.mastercoachclient.di;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Named;

@Module
public class DatabaseModule {
    @Provides
    @Named("defaultRealmConfiguration")
    RealmConfiguration provideDefaultRealmConfiguration(){
        // Schema changes with no migration wipe the stored data rather than failing.
        return new RealmConfiguration.Builder().name("default.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
    }
}
