/*
 * Dagger providers that build MediaBucketService through MoonFactory with apiConfig.userService,
 * and ImageUploadService from the injected Retrofit.
 */
package app.dranevik.imageupload.di

import app.dranevik.core.ApiConfig
import app.dranevik.imageupload.ImageUploadService
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.network.moon.MoonFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
object MediaServiceModule {

    @Provides
    fun provideMediaService(
        moon: MoonFactory,
        apiConfig: ApiConfig,
    ): MediaBucketService =
        moon.create(apiConfig.userService).create()

    /**
     * The reified create extension picks the interface from the declared return type.
     */
    @Provides
    fun provideImageUploadService(
        retrofit: Retrofit,
    ): ImageUploadService =
        retrofit.create()
}
