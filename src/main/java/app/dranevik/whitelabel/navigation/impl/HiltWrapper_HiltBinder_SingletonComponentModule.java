/*
 * Pulls the navigation package's HiltBinder_SingletonComponentModule bindings in through
 * inclusion.
 */
package app.dranevik.whitelabel.navigation.impl;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
