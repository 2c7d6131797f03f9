/*
 * Adds no bindings of its own; it only includes HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.feature.chat.usecase;

import dagger.Module;

@Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
