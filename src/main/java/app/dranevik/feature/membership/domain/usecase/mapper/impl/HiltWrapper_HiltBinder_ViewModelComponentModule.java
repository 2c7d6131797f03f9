/*
 * Empty Dagger module whose only role is including HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.feature.membership.domain.usecase.mapper.impl;

import dagger.Module;

@Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
