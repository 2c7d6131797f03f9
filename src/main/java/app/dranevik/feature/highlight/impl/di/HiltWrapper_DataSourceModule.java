/*
 * Dagger module that adds no bindings itself and only includes DataSourceModule.
 */
package app.dranevik.feature.highlight.impl.di;

@dagger.Module(
    includes = {
        DataSourceModule.class
    }
)
public final class HiltWrapper_DataSourceModule {
}
