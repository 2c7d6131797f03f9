/*
 * Empty Dagger module that only includes HiltBinder_SingletonComponentModule, bringing in its
 * bindings.
 */
package app.dranevik.media_center;

@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
