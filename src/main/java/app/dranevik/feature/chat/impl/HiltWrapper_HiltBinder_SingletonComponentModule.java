/*
 * Includes HiltBinder_SingletonComponentModule, so installing this module brings in its bindings.
 */
package app.dranevik.feature.chat.impl;

@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
