/*
 * Adds DataSourceModule's provider methods to Dagger's graph by including that module.
 */
package app.dranevik.feature.membership.datasource_impl.di;

@dagger.Module(
  includes = {
    DataSourceModule.class
  }
)
public final class HiltWrapper_DataSourceModule {
}
