/*
 * Dagger module that builds the media center's two remote API interfaces, each by calling create
 * on a differently qualified Moon instance. The two providers differ in scope.
 */
package app.dranevik.feature.media.center.impl.di

import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterAPI
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterWhiteLabelSocketAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.MediaCenterMoon
import app.dranevik.network.di.WhitelabelMoon
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DataSourceModule {

    /**
     * Unscoped, so Dagger calls create again for each injection point instead of reusing one
     * MediaCenterAPI.
     */
    @Provides
    fun provideMediaCenterMoon(@MediaCenterMoon moon: Moon): MediaCenterAPI {
        return moon.create(MediaCenterAPI::class.java)
    }

    /**
     * Singleton scope makes Dagger build one instance per component and reuse it.
     */
    @Provides
    @Singleton
    fun provideMediaDashboardFilterApi(@WhitelabelMoon moon: Moon): MediaCenterWhiteLabelSocketAPI {
        return moon.create(MediaCenterWhiteLabelSocketAPI::class.java)
    }

}
