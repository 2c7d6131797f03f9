package app.dranevik.feature.groups.usecase;

/**
 * Wraps {@link app.dranevik.feature.groups.usecase.HiltBinder_ViewModelComponentModule} so it is included as a Dagger module.
 */
@dagger.Module(includes = HiltBinder_ViewModelComponentModule.class)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
