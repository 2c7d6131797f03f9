/*
 * Dagger binds each media repository interface to its implementation, so code that injects a
 * MediaRepository subtype gets the matching class from the impl package. Each @Binds method maps
 * one concrete type to one interface.
 */
package app.dranevik.media.di

import app.dranevik.media.repository.MediaRepository
import app.dranevik.media.repository.impl.AlbumsRepository
import app.dranevik.media.repository.impl.GifsRepository
import app.dranevik.media.repository.impl.PhotosAndVideosRepository
import app.dranevik.media.repository.impl.PhotosRepository
import dagger.Binds
import dagger.Module

@Module
interface BindModule {

    @Binds
    fun bindPhotosRepository(photosRepository: PhotosRepository): MediaRepository.PhotosRepository

    /**
     * The PhotosAndVideosRepository interface is bound to the combined photos-and-videos
     * implementation.
     */
    @Binds
    fun bindVideosRepository(videosRepository: PhotosAndVideosRepository): MediaRepository.PhotosAndVideosRepository

    @Binds
    fun bindAlbumsRepository(albumsRepository: AlbumsRepository): MediaRepository.AlbumsRepository

    @Binds
    fun bindGifsRepository(gifsRepository: GifsRepository): MediaRepository.GifsRepository
}
