/*
 * Replaces the post shown on the detail screen with a given PostData through one Orbit reduce. All
 * other State fields, such as counts and comments, keep their values.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostData

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelUpdatePostClosure(
    private val thePost: PostData
) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        syntax.reduce {
            state.copy(postData = thePost)
        }
    }
}
