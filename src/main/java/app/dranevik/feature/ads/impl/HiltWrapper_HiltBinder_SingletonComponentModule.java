package app.dranevik.feature.ads.impl;

/**
 * The Hilt Wrapper of {@link HiltBinder_SingletonComponentModule}.
 */
@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
