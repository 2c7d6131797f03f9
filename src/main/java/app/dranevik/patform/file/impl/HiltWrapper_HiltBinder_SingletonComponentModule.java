/*
 * Empty Dagger module whose only effect is to pull in HiltBinder_SingletonComponentModule through
 * its includes list.
 */
package app.dranevik.patform.file.impl;

import dagger.Module;

@Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
