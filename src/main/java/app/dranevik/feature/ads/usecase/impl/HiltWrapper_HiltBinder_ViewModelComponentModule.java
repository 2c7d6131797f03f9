/*
 * Pulls HiltBinder_ViewModelComponentModule's bindings in through a Dagger module include.
 */
package app.dranevik.feature.ads.usecase.impl;

@dagger.Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
