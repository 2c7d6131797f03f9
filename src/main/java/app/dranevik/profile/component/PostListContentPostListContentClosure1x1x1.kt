/*
 * No-argument callback that sends the BackClick intent through the dispatch function it was built
 * with.
 */
package app.dranevik.profile.component

import app.dranevik.profile.ui.fragments.list.PostListContract

internal class PostListContentPostListContentClosure1x1x1(
    private val dispatch: (PostListContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PostListContract.Intent.BackClick)
    }
}
