/*
 * Dagger module with no bindings of its own that only includes
 * HiltBinder_SingletonComponentModule.
 */
package app.dranevik.feature.highlight.impl.datasource.remote;

@dagger.Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
