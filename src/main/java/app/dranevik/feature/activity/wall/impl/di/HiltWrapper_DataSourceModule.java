/*
 * This empty module exists only to include DataSourceModule, so that its provide methods join
 * whichever component installs this wrapper.
 */
package app.dranevik.feature.activity.wall.impl.di;

@dagger.Module(includes = DataSourceModule.class)
public final class HiltWrapper_DataSourceModule {
}
