/*
 * Empty Dagger module whose only role is including the binder module.
 */
package app.dranevik.feature.discover.impl;

import dagger.Module;

@Module(
  includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {}
