/*
 * Dagger module that tells the graph which concrete class to supply wherever one of the five
 * screen Router contracts is requested. Each @Binds method is abstract and only aliases its
 * parameter type to its return type, so every implementation must be injectable on its own, for
 * example through an @Inject constructor.
 */
package app.dranevik.gallery.di

import app.dranevik.gallery.router.CropImageRouterImpl
import app.dranevik.gallery.router.GalleryRouterImpl
import app.dranevik.gallery.router.VideoTrimRouterImpl
import app.dranevik.gallery.ui.crop.CropImageContract
import app.dranevik.gallery.ui.gallery.GalleryContract
import app.dranevik.gallery.ui.gif.SelectGifContract
import app.dranevik.gallery.ui.gif.SelectGifRouter
import app.dranevik.gallery.ui.postcam.PostCameraContract
import app.dranevik.gallery.ui.postcam.PostCameraRouter
import app.dranevik.gallery.ui.videoTrim.VideoTrimContract

import dagger.Binds
import dagger.Module

@Module
interface NavigationBindModule {

    @Binds
    fun bindGalleryRouter(binder: GalleryRouterImpl): GalleryContract.Router

    @Binds
    fun bindVideoTrimRouter(binder: VideoTrimRouterImpl): VideoTrimContract.Router

    @Binds
    fun bindCropImageRouter(binder: CropImageRouterImpl): CropImageContract.Router

    @Binds
    fun bindSelectGifRouter(binder: SelectGifRouter): SelectGifContract.Router

    @Binds
    fun bindPostCameraRouter(binder: PostCameraRouter): PostCameraContract.Router
}
