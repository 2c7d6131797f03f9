/*
 * Declares the entry point that fills a ChannelsFragment's injected members.
 */
package app.dranevik.media_center.ui.channels;

public interface ChannelsFragment_GeneratedInjector {
  void injectChannelsFragment(ChannelsFragment channelsFragment);
}
