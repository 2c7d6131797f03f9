/*
 * A suspend function object that forwards each side effect to the fragment's handleSideEffect.
 */
package app.dranevik.ui.audioplayer

class AudioPlayerFragmentOnViewCreatedClosure2 internal constructor(
    private val fragment: AudioPlayerFragment
) : suspend (AudioPlayerContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: AudioPlayerContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
