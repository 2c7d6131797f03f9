/*
 * Holds the id of the chat room currently open as a StateFlow that starts as null. chatOpened logs
 * and publishes an id on the IO dispatcher, and chatClosed resets it to null.
 */
package app.dranevik.core

import app.dranevik.core.coroutines.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class OpenChatTracker @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope
) {
    private val _openChatRoomId = MutableStateFlow<String?>(null)
    val openChatRoomId: StateFlow<String?> = _openChatRoomId

    suspend fun chatOpened(chatId: String?) {
        withContext(coroutineDispatchers.IO) {
            println("Currently Open Chat Room ------> $chatId")
            // StateFlow skips a value equal to the current one, so reopening the same room
            // notifies no collector.
            _openChatRoomId.emit(chatId)
        }
    }

    /**
     * The value is set directly, so openChatRoomId reads null by the time this returns.
     */
    fun chatClosed() {
        _openChatRoomId.value = null
    }
}
