package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Intent block that posts the image [ChannelContract.SideEffect].
 * @param imageSrc The image source.
 */
internal class ChannelViewModelOnClickImageClosure(
    private val imageSrc: String
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    /**
     * The image source is forwarded exactly as given, with no check for an empty or malformed
     * value before posting.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        syntax.postSideEffect(ChannelContract.SideEffect.LoadImage(imageSrc))
    }
}
