/*
 * The same pattern for the view-model scope: an empty module that includes
 * HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.feature.activity.wall.usecase;

@dagger.Module(includes = HiltBinder_ViewModelComponentModule.class)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
