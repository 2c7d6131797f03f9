/*
 * String keys under which the gallery routers send their Cicerone results.
 */
package app.dranevik.gallery

object GalleryCons {
    const val GALLERY_MEDIA: String = "medias"
    const val MEDIA_WITH_CAPTION: String = "medias_with_caption"
    const val CAMERA_MEDIA: String = "camera_media"
    const val URI: String = "uri"
}
