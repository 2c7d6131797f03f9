/*
 * Publishes audio-completion events through one app-wide shared flow, which sendCompleteAction
 * emits to on the IO dispatcher.
 */
package app.dranevik.coreui.audio

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.coreui.data.AudioInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class MediaAudioDispatcher @Inject constructor(
	private val coroutineDispatchers: CoroutineDispatchers,
) {
	/**
	 * With no replay or buffer, emit suspends until all current collectors take the value, and
	 * events sent while nobody collects are lost.
	 */
	private val _actions: MutableSharedFlow<AudioInfo> = MutableSharedFlow()
	val actions: Flow<AudioInfo> = _actions

	suspend fun sendCompleteAction(audioInfo: AudioInfo) {
		withContext(coroutineDispatchers.io) {
			println("MediaAudioDispatcher dispatched action ------> $audioInfo")
			_actions.emit(audioInfo)
		}
	}
}
