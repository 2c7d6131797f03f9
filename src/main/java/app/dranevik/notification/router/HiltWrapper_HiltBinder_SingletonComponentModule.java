/*
 * Dagger module whose only effect is to pull in the bindings of
 * HiltBinder_SingletonComponentModule through includes.
 */
package app.dranevik.notification.router;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
