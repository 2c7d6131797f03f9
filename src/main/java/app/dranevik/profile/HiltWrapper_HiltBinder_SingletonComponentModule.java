/*
 * Empty Dagger module whose only role is to include the bindings of
 * HiltBinder_SingletonComponentModule.
 */
package app.dranevik.profile;

@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
