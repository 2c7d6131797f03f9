/*
 * Runs one Orbit reduce that passes a comment and a check flag to
 * PostDetailViewModelShowShareActionsClosure1x1 to build the next State.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelShowShareActionsClosure(
    private val check: Boolean,
    private val message: PostComment
) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        // reduce swaps the container state for whatever the 1x1 reducer returns from the current
        // state.
        syntax.reduce(PostDetailViewModelShowShareActionsClosure1x1(check, message))
    }
}
