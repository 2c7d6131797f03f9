/*
 * Dagger module that adds no bindings of its own and only pulls in
 * HiltBinder_ViewModelComponentModule through includes.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

@dagger.Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
