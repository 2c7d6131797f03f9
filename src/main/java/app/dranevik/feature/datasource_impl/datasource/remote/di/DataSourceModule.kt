/*
 * Gives Dagger a NotificationCenterAPI created by the Moon instance qualified with
 * @NotificationCenterMoon.
 */
package app.dranevik.feature.datasource_impl.datasource.remote.di

import app.dranevik.feature.datasource_impl.datasource.remote.api.NotificationCenterAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.NotificationCenterMoon
import dagger.Module
import dagger.Provides

/**
 * Dagger module responsible for providing the notification center service client.
 */
@Module
object DataSourceModule {

    /**
     * Unscoped, so Dagger runs this method for each injection of the API.
     */
    @Provides
    fun provideNotification(@NotificationCenterMoon moon: Moon): NotificationCenterAPI {
        return moon.create(NotificationCenterAPI::class.java)
    }
}
