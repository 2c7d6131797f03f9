/*
 * A Dagger module with no bindings of its own that pulls in DataSourceProviderModule.
 */
package app.dranevik.portal.di;

@dagger.Module(
    includes = {
        DataSourceProviderModule.class
    }
)
public final class HiltWrapper_DataSourceProviderModule {
}
