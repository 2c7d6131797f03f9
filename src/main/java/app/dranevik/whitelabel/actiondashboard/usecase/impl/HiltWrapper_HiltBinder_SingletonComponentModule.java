/*
 * Dagger module that only includes HiltBinder_SingletonComponentModule, so installing it brings in
 * that module's bindings.
 */
package app.dranevik.whitelabel.actiondashboard.usecase.impl;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
