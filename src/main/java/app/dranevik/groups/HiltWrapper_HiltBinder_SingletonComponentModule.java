/*
 * A Dagger module that adds nothing but HiltBinder_SingletonComponentModule.
 */
package app.dranevik.groups;

import dagger.Module;

@Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
