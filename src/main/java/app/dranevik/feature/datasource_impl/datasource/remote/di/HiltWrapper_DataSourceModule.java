/*
 * Empty Dagger module that only includes DataSourceModule into the graph.
 */
package app.dranevik.feature.datasource_impl.datasource.remote.di;

import dagger.Module;

@Module(
  includes = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {}
