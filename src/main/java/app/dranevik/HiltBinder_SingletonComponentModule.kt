/*
 * Tells Dagger which concrete class to hand out wherever one of these interfaces is injected in
 * the application component. Each @Binds method has no body, and Dagger builds the implementation
 * itself.
 */
package app.dranevik

import app.dranevik.braintap.DataSourceProvider
import app.dranevik.braintap.DataSourceProviderImpl
import app.dranevik.core.listener.ActivityLaunchListener
import app.dranevik.core.listener.MainLaunchListener
import app.dranevik.launch.DefaultActivityLaunchListener
import app.dranevik.launch.DefaultMainLaunchListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * The app's own launch hooks and the audio player's data source, bound to the interfaces their
 * callers inject.
 */
@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {
    /**
     * Any injection of ActivityLaunchListener receives DefaultActivityLaunchListener.
     */
    @Binds
    fun bind_app_dranevik_launch_DefaultActivityLaunchListener(binding: DefaultActivityLaunchListener):
        ActivityLaunchListener

    /**
     * IntoSet makes this listener one element of an injected Set<MainLaunchListener>. Other
     * modules can add more listeners without a conflicting binding.
     */
    @Binds
    @IntoSet
    fun bind_app_dranevik_launch_DefaultMainLaunchListener(binding: DefaultMainLaunchListener):
        MainLaunchListener

    @Binds
    fun bind_app_dranevik_braintap_DataSourceProviderImpl(binding: DataSourceProviderImpl):
        DataSourceProvider
}
