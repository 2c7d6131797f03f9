package app.dranevik.ui.audioplayer

/**
 * Argument key under which the AudioInfo for the player is passed.
 */
const val AUDIO_INFO = "AudioInfo"
