/*
 * Dagger factory that builds a ProfileSocketAPI. get() takes a Moon from the injected provider and
 * passes it to the static provideProfileSocketAPI, which calls the DataSourceModule singleton.
 */
package app.dranevik.feature.profile.impl.di;

import app.dranevik.feature.profile.api.ProfileSocketAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideProfileSocketAPIFactory implements Factory<ProfileSocketAPI> {
    private final Provider<Moon> moonProvider;

    public DataSourceModule_ProvideProfileSocketAPIFactory(Provider<Moon> provider) {
        this.moonProvider = provider;
    }

    @Override // javax.inject.Provider
    public ProfileSocketAPI get() {
        // The Moon is fetched on every call, so no instance is cached here.
        return provideProfileSocketAPI(this.moonProvider.get());
    }

    public static DataSourceModule_ProvideProfileSocketAPIFactory create(Provider<Moon> provider) {
        return new DataSourceModule_ProvideProfileSocketAPIFactory(provider);
    }

    public static ProfileSocketAPI provideProfileSocketAPI(Moon moon) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideProfileSocketAPI(moon));
    }
}
