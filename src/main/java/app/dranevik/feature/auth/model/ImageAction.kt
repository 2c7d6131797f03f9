/*
 * Names the four image actions a caller can branch on.
 */
package app.dranevik.feature.auth.model

enum class ImageAction { CAMERA, GALLERY, REMOVE, AVATAR }
