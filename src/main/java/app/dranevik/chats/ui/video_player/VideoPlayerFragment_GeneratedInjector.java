/*
 * Declares one method that injects dependencies into a given VideoPlayerFragment.
 */
package app.dranevik.chats.ui.video_player;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
