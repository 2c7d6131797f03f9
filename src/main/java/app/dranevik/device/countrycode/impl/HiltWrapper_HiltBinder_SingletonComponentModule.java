/*
 * Exposes HiltBinder_SingletonComponentModule through an empty wrapper module that only includes
 * it.
 */
package app.dranevik.device.countrycode.impl;

@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
