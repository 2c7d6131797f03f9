/*
 * Declares no bindings itself; installing it brings in HiltBinder_SingletonComponentModule's
 * bindings.
 */
package app.dranevik.feature.post.impl.datasource;

import dagger.Module;

@Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
