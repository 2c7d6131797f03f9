package app.dranevik.profile.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reduces the state to be loading the link. */
internal object PostListViewModelGetLinkClosure1x1 :
    (SimpleContext<PostListContract.State>) -> PostListContract.State {
    /**
     * Only sets the flag; the matching closure that requests the link is what clears it on both
     * outcomes.
     */
    override fun invoke(context: SimpleContext<PostListContract.State>): PostListContract.State =
        context.state.copy(isLinkLoading = true)
}
