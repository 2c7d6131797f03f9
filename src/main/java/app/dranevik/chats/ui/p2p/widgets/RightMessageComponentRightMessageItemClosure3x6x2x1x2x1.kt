/*
 * Handles a tap at a character offset in a styled message. The first string annotation at that
 * offset decides the outcome: a PERSON annotation is looked up by handle in the message's
 * userMentions, and a tap with no annotation falls back to onMessageClick.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.text.AnnotatedString

import app.dranevik.compose.utils.SymbolAnnotationType
import app.dranevik.feature.chat.model.Message

internal class RightMessageComponentRightMessageItemClosure3x6x2x1x2x1(
    private val styledMessage: AnnotatedString,
    private val onMessageClick: () -> Unit,
    private val message: Message,
    private val onMentionUserClickIntent: (String) -> Unit,
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        // Start and end are both the offset, so only annotations covering that position count. An
        // annotation with another tag, or an unmatched handle, triggers nothing.
        styledMessage.getStringAnnotations(
            start = offset,
            end = offset
        ).firstOrNull()?.let { annotation ->

            when (annotation.tag) {
                SymbolAnnotationType.PERSON.name -> {
                    if (message.userMentions.isNotEmpty()) {
                        // When several mentions share a handle, the first one wins.
                        val actualUser = message
                            .userMentions
                            .filter { it.handle == annotation.item }
                            .firstOrNull()
                        if (actualUser != null) onMentionUserClickIntent(actualUser.accountId)
                    }
                }
            }
        } ?: onMessageClick()
    }
}
