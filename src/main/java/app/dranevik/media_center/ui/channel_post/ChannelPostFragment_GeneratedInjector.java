/*
 * Declares a single method that injects dependencies into a given ChannelPostFragment.
 */
package app.dranevik.media_center.ui.channel_post;

public interface ChannelPostFragment_GeneratedInjector {
  void injectChannelPostFragment(ChannelPostFragment channelPostFragment);
}
