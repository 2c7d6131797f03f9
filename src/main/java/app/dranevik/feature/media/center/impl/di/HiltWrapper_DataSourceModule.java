/*
 * Empty Dagger module whose only job is to include DataSourceModule.
 */
package app.dranevik.feature.media.center.impl.di;

import dagger.Module;

@Module(
    includes = {
        DataSourceModule.class
    }
)
public final class HiltWrapper_DataSourceModule {
}
