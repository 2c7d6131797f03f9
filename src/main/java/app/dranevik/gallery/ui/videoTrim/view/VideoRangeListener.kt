/*
 * Calls during one range drag: onRangeStart as it begins, onRange on every move, and onRangeEnd
 * when it is released.
 */
package app.dranevik.gallery.ui.videoTrim.view

/** Told about the range picked on a [VideoTrimmerView], in milliseconds of the video. */
interface VideoRangeListener {
    fun onRangeStart()
    fun onRange(startMillis: Long, endMillis: Long)
    fun onRangeEnd(startMillis: Long, endMillis: Long)
}
