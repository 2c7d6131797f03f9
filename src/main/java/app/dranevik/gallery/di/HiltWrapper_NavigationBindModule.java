/*
 * Wraps NavigationBindModule in a Dagger module that includes it and adds no bindings of its own.
 */
package app.dranevik.gallery.di;

@dagger.Module(
    includes = NavigationBindModule.class
)
public final class HiltWrapper_NavigationBindModule {
}
