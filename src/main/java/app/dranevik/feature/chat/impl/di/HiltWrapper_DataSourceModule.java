/*
 * Includes DataSourceModule, so installing this wrapper brings in its bindings.
 */
package app.dranevik.feature.chat.impl.di;

@dagger.Module(
    includes = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {
}
