package app.dranevik.post.component

import app.dranevik.feature.activity.wall.model.post.VideoPostClickOptionType

// Click handler of the mute option; reports MUTE.
internal class VideoPlayerVideoPlayerClosure1x5x1x1(
    private val onClick: (videoPostClickOption: VideoPostClickOptionType) -> Unit
) : () -> Unit {

    /**
     * Takes no arguments, so it can be passed straight as a click callback.
     */
    override fun invoke() {
        onClick(VideoPostClickOptionType.MUTE)
    }
}
