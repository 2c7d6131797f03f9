package app.dranevik.media_center.ui.hash_tag

/**
 * Adapts the fragment's side effect handling to a suspend function
 */
internal class HashTagSearchFragmentOnViewCreatedClosure2(
    private val receiver: HashTagSearchFragment,
) : suspend (HashTagSearchContract.SideEffect) -> Unit {
    /**
     * Each side effect emitted is forwarded to the fragment unchanged.
     */
    override suspend fun invoke(effect: HashTagSearchContract.SideEffect) {
        receiver.handleSideEffect(effect)
    }
}
