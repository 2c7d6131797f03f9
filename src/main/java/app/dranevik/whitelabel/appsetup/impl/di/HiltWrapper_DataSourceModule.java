/*
 * Pulls the DataSourceModule bindings into the graph through inclusion.
 */
package app.dranevik.whitelabel.appsetup.impl.di;

@dagger.Module(
    includes = {
        DataSourceModule.class
    }
)
public final class HiltWrapper_DataSourceModule {
}
