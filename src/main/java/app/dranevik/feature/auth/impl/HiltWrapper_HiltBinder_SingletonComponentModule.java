/*
 * Includes HiltBinder_SingletonComponentModule, so adding this module brings in its bindings.
 */
package app.dranevik.feature.auth.impl;

import dagger.Module;

@Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
