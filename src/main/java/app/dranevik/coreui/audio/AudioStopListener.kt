/*
 * A single callback asking the implementer to stop whatever audio is currently playing.
 */
package app.dranevik.coreui.audio

interface AudioStopListener {
	fun stopCurrentAudio()
}
