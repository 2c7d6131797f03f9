/*
 * Empty Dagger module that only brings in HiltBinder_SingletonComponentModule's bindings through
 * includes.
 */
package app.dranevik.coredb;

import dagger.Module;

@Module(
  includes = { HiltBinder_SingletonComponentModule.class }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
