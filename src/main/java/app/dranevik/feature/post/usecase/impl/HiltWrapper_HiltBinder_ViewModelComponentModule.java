/*
 * Empty Dagger module whose only job is to include HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.feature.post.usecase.impl;

@dagger.Module(includes = HiltBinder_ViewModelComponentModule.class)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
