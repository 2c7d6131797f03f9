/*
 * Dagger module with no members that pulls in HiltBinder_ViewModelComponentModule's bindings
 * through includes.
 */
package app.dranevik.feature.gamification.usecase.impl;

import dagger.Module;

@Module(
    includes = {
        HiltBinder_ViewModelComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
