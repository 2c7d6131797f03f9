/*
 * Includes HiltBinder_SingletonComponentModule's bindings in a Dagger module.
 */
package app.dranevik.feature.highlight.usecase.impl;

@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
