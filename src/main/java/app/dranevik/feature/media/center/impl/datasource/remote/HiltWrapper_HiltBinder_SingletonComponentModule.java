/*
 * Dagger module that only pulls HiltBinder_SingletonComponentModule into whatever graph installs
 * it.
 */
package app.dranevik.feature.media.center.impl.datasource.remote;

import dagger.Module;

@Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
