package app.dranevik.feature.groups.impl.impl;

/**
 * Wraps {@link app.dranevik.feature.groups.impl.impl.HiltBinder_SingletonComponentModule} so it is included as a Dagger module.
 */
@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
