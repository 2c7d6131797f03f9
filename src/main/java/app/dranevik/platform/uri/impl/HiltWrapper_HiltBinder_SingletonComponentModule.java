/*
 * Dagger module whose only content is including HiltBinder_SingletonComponentModule into any
 * graph.
 */
package app.dranevik.platform.uri.impl;

import dagger.Module;

@Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
