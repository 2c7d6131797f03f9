/*
 * Finishes a mention choice by sending a ReplaceMention side effect with the mention and a
 * trailing space, then reducing the state and refetching the highlight.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionSelectionAction(
    private val mention: String,
    private val model: CreatePostViewModel
) {
    suspend operator fun invoke(
        syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
    ) {
        syntax.postSideEffect(CreatePostContract.SideEffect.ReplaceMention("$mention "))

        syntax.reduce(MentionSelectionReducer)

        // This reads highlightId after the reduce, so it sees any change that reducer made.
        model.getSingleHighlight(syntax.state.highlightId)
    }
}
