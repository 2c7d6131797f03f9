/*
 * Declares a shared string constant under a fixed JVM class name.
 */
@file:JvmName("HashTagSearchFragmentKt")

package app.dranevik.media_center.ui.hash_tag

const val TAG_NAME = "tag_name"
