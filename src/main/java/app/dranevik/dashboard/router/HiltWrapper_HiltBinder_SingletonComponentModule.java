/*
 * Dagger module that only includes the bindings of HiltBinder_SingletonComponentModule.
 */
package app.dranevik.dashboard.router;

@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
