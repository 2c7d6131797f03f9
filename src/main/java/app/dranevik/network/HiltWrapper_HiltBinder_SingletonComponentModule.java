/*
 * Dagger module with no bindings of its own; it only includes HiltBinder_SingletonComponentModule.
 */
package app.dranevik.network;

import dagger.Module;

@Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
