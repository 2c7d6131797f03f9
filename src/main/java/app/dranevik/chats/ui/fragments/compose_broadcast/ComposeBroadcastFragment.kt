package app.dranevik.chats.ui.fragments.compose_broadcast

/**
 * Tag id that stands for all users.
 */
const val ALL_USER_TAG_ID = -1L
