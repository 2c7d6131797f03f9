/*
 * Wraps the fragment's handleSideEffect as a suspend function that forwards each side effect to
 * it.
 */
package app.dranevik.media_center.ui.video_player

internal class VideoPlayerFragmentOnViewCreatedClosure2(private val fragment: VideoPlayerFragment) :
    suspend (VideoPlayerContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: VideoPlayerContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
