/*
 * Pulls this package's HiltBinder_SingletonComponentModule bindings into the graph through
 * inclusion.
 */
package app.dranevik.whitelabel.appsetup.usecase.impl;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
