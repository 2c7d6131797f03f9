/*
 * Pulls the bindings of HiltBinder_SingletonComponentModule into any component that includes this
 * module.
 */
package app.dranevik.feature.gamification.impl;

@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
