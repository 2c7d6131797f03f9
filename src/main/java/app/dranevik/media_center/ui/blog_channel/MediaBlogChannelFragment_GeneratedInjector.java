/*
 * Hilt injector contract that fills MediaBlogChannelFragment's injected members.
 */
package app.dranevik.media_center.ui.blog_channel;

public interface MediaBlogChannelFragment_GeneratedInjector {
  void injectMediaBlogChannelFragment(MediaBlogChannelFragment mediaBlogChannelFragment);
}
