/*
 * Empty Dagger module whose only role is including HiltBinder_SingletonComponentModule.
 */
package app.dranevik.feature.notificationcenter.domain.usecase;

import dagger.Module;

@Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
