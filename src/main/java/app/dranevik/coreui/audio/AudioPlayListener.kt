/*
 * Callbacks that let screens control a shared audio player: play, stop, report completion, set a
 * margin per fragment name, and stop while hiding or showing it.
 */
package app.dranevik.coreui.audio

import app.dranevik.coreui.data.AudioInfo

interface AudioPlayListener {
	fun closeAudioPlayer()
	fun setAudioMargin(fragmentName: String, marginValue: Int)
	fun playAudio(audioInfo: AudioInfo)
	fun stopAudio()
	fun onAudioComplete(audioInfo: AudioInfo)
	fun stopAndHideAudioPlayer()
	fun stopAndShowAudioPlayer()
}
