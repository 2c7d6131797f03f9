package app.dranevik.feature.groups.usecase;

/**
 * Wraps {@link app.dranevik.feature.groups.usecase.HiltBinder_SingletonComponentModule} so it is included as a Dagger module.
 */
@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
