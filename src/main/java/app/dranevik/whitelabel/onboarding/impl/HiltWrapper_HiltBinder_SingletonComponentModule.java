package app.dranevik.whitelabel.onboarding.impl;

/**
 * Hilt wrapper that installs the onboarding binder module into the singleton component.
 */
@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
