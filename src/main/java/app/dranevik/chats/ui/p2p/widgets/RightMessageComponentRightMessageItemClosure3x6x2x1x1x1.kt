package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class RightMessageComponentRightMessageItemClosure3x6x2x1x1x1(
    private val textLayoutResultState: MutableState<TextLayoutResult?>,
    private val expandedState: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {

    /**
     * Runs with each new text layout. It stores the layout and marks text that fits as already
     * expanded, so no show-more control appears.
     */
    override fun invoke(result: TextLayoutResult) {
        textLayoutResultState.value = result
        // після отримання отримуємо resultState і перевіряємо чи виходить за ліміти текст і відмічаємо можливість розгортання
        // expanded = true для того щоб при не виході тексту за ліміти не було кнопки показати більше і розкрити текст
        expandedState.value = !result.hasVisualOverflow
    }
}
