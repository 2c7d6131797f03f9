/*
 * Module with no bindings of its own that pulls HiltBinder_SingletonComponentModule into an
 * including component.
 */
package app.dranevik.highlight.router;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
