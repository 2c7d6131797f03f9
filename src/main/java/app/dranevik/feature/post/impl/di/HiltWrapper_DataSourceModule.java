/*
 * Adds no bindings itself; installing it also installs DataSourceModule's bindings.
 */
package app.dranevik.feature.post.impl.di;

import dagger.Module;

@Module(includes = DataSourceModule.class)
public final class HiltWrapper_DataSourceModule {
}
