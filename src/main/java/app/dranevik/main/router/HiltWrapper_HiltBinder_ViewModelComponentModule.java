/*
 * Adds the bindings declared in HiltBinder_ViewModelComponentModule to a Dagger module.
 */
package app.dranevik.main.router;

@dagger.Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
