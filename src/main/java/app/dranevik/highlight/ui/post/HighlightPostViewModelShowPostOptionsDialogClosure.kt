/*
 * Chooses which post-options dialog the view should open for a given post. It runs as an Orbit
 * intent body that reads the current state and the view model's account source, then posts exactly
 * one of three side effects. The admin check comes first, so it outranks ownership.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.feature.activity.wall.model.post.PostInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightPostViewModelShowPostOptionsDialogClosure(
    private val postInfo: PostInfo,
    private val viewModel: HighlightPostViewModel,
) : suspend (SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>): Unit = with(syntax) {
        // A post counts as the user's own if its owner id equals either the user id or the account
        // id.
        val isOwnPost =
            postInfo.owner.id == viewModel.accountSource.userId ||
                postInfo.owner.id == viewModel.accountSource.accountId

        // userRoles is a single string; any occurrence of "admin" grants admin options
        val isAdmin =
            syntax.state.profile?.userRoles?.contains("admin") == true

        // A null profile or null roles make this false, so the user falls through to the ownership
        // check.
        if (isAdmin) {
            postSideEffect(
                HighlightPostContract.SideEffect.ShowAdminPostOptionsDialog(
                    postInfo = postInfo,
                )
            )
        } else {
            if (isOwnPost) {
                postSideEffect(HighlightPostContract.SideEffect.ShowMyPostOptionsDialog(postInfo = postInfo))
            } else {
                postSideEffect(HighlightPostContract.SideEffect.ShowOtherPostOptionsDialog(postInfo = postInfo))
            }
        }
    }
}
