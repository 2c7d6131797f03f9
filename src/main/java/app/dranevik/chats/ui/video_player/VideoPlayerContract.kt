/*
 * Declares the video player's view-model contract, exposing a nullable video URL, and an empty
 * router.
 */
package app.dranevik.chats.ui.video_player

interface VideoPlayerContract {

    interface ViewModel{
        val videoUrl: String?
    }

    interface Router{

    }
}
