/*
 * Empty Dagger module that only pulls in DataSourceModule's bindings through includes.
 */
package app.dranevik.whitelabel.navigation.impl.di;

import dagger.Module;

@Module(
    includes = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {
}
