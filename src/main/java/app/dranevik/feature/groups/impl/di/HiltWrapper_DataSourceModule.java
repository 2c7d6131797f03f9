package app.dranevik.feature.groups.impl.di;

/**
 * Wraps {@link app.dranevik.feature.groups.impl.di.DataSourceModule} so it is included as a Dagger module.
 */
@dagger.Module(includes = DataSourceModule.class)
public final class HiltWrapper_DataSourceModule {
}
