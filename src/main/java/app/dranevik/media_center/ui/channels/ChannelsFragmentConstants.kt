/*
 * Declares filter id and name key constants, compiled into class ChannelsFragmentKt.
 */
@file:JvmName("ChannelsFragmentKt")

package app.dranevik.media_center.ui.channels

const val FILTER_ID: String = "filterId"
const val FILTER_NAME: String = "filterName"
