package app.dranevik.feature.profile.impl.network;

/**
 * Wrapper class around {@link HiltBinder_SingletonComponentModule}.
 */
@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
