/*
 * Adds no bindings of its own; includes pulls in HiltBinder_SingletonComponentModule wherever this
 * module is used.
 */
package app.dranevik.whitelabel.appsetup.impl;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
