/*
 * Dagger module whose only effect is including the bindings of
 * HiltBinder_SingletonComponentModule.
 */
package app.dranevik.feature.media.center.usecase.mapper;

import dagger.Module;

@Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
