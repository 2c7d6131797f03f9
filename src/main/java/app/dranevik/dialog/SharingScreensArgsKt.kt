/*
 * Bundle keys under which chat selection receives the share id and type.
 */
@file:JvmName("SharingScreensArgsKt")

package app.dranevik.dialog

// Arguments
const val SHARE_TYPE_ID = "SHARE_TYPE_ID"
const val SHARE_TYPE = "SHARE_TYPE"
