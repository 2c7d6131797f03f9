package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

import kotlinx.coroutines.CoroutineScope

internal class RightMessageComponentRightMessageItemClosure3x6x2x2x1(
    private val textLayoutResultState: MutableState<TextLayoutResult?>,
    private val tooMuchTextState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the last stored layout. Before any layout exists it is null, so the show-more flag
     * stays false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val text = textLayoutResultState.value
        // сетаем чи виходить за ліміти текст і відмічаємо можливість показу кнопки показати більше
        tooMuchTextState.value = text?.hasVisualOverflow ?: false
    }
}
