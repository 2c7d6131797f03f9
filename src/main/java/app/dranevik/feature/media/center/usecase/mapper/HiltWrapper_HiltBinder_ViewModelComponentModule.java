/*
 * Dagger module whose only effect is including the bindings of
 * HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.feature.media.center.usecase.mapper;

import dagger.Module;

@Module(
    includes = {
        HiltBinder_ViewModelComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
