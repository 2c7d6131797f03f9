/*
 * This empty module includes this package's HiltBinder_SingletonComponentModule, so its bindings
 * reach the component that installs the wrapper.
 */
package app.dranevik.feature.activity.wall.usecase;

@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
