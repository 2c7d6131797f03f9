/*
 * Hilt wrapper module that only includes DataSourceModule, adding its bindings to the graph.
 */
package app.dranevik.whitelabel.actiondashboard.impl.di;

@dagger.Module(
    includes = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {
}
