/*
 * Empty Dagger module whose only role is including HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.feature.notificationcenter.domain.usecase;

import dagger.Module;

@Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
