package app.dranevik.whitelabel.onboarding.impl.di;

/**
 * A generated wrapper class for {@link DataSourceModule} with {@link dagger.Module @Module}
 * annotation and can be included into another {@link dagger.Module}.
 */
@dagger.Module(includes = {
    DataSourceModule.class
})
public final class HiltWrapper_DataSourceModule {
}
