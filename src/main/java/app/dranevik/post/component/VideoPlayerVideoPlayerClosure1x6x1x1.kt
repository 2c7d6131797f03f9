package app.dranevik.post.component

import app.dranevik.feature.activity.wall.model.post.VideoPostClickOptionType

// Click handler of the second mute option; also reports MUTE.
internal class VideoPlayerVideoPlayerClosure1x6x1x1(
    private val onClick: (videoPostClickOption: VideoPostClickOptionType) -> Unit
) : () -> Unit {

    /**
     * Sends the same MUTE as the first mute option, so the handler cannot tell them apart.
     */
    override fun invoke() {
        onClick(VideoPostClickOptionType.MUTE)
    }
}
