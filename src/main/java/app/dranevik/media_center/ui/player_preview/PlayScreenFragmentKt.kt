/*
 * Holds the argument key that the fragment's constructor uses to store the content.
 */
@file:JvmName("PlayScreenFragmentKt")

package app.dranevik.media_center.ui.player_preview

const val CONTENT_DATA = "contentData"
