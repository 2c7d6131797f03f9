/*
 * Empty Dagger module whose only role is to include HiltBinder_ViewModelComponentModule.
 */
package app.dranevik.post.router;

@dagger.Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
