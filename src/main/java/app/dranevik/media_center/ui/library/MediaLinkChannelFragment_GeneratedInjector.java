/*
 * Declares the method Hilt uses to inject fields into MediaLinkChannelFragment.
 */
package app.dranevik.media_center.ui.library;

public interface MediaLinkChannelFragment_GeneratedInjector {
  void injectMediaLinkChannelFragment(MediaLinkChannelFragment mediaLinkChannelFragment);
}
