/*
 * Forwards each emitted side effect to the fragment's handleSideEffect, which is internal so this
 * class can call it.
 */
package app.dranevik.media_center.ui.episodes

internal class EpisodesFragmentOnViewCreatedClosure3(private val fragment: EpisodesFragment) :
    suspend (EpisodesContract.SideEffect) -> Unit {
    override suspend operator fun invoke(effect: EpisodesContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
