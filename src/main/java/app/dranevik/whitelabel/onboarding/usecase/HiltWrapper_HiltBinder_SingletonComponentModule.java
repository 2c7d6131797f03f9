package app.dranevik.whitelabel.onboarding.usecase;

/**
 * A generated wrapper class for {@link app.dranevik.whitelabel.onboarding.usecase.HiltBinder_SingletonComponentModule} with {@link dagger.Module @Module}
 * annotation and can be included into another {@link dagger.Module}.
 */
@dagger.Module(includes = {
    HiltBinder_SingletonComponentModule.class
})
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
