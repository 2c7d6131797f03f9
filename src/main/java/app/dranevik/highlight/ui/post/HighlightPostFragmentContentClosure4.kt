package app.dranevik.highlight.ui.post

// Adapts the fragment's non-suspending handleSideEffect to a suspend function type.
internal class HighlightPostFragmentContentClosure4(
    private val receiver: HighlightPostFragment,
) : suspend (HighlightPostContract.SideEffect) -> Unit {
    /**
     * No suspension happens here; handling runs to completion synchronously.
     */
    override suspend fun invoke(sideEffect: HighlightPostContract.SideEffect) {
        receiver.handleSideEffect(sideEffect)
    }
}
