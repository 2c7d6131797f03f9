/*
 * Declares the method Hilt uses to inject fields into PlayScreenFragment.
 */
package app.dranevik.media_center.ui.player_preview;

public interface PlayScreenFragment_GeneratedInjector {
  void injectPlayScreenFragment(PlayScreenFragment playScreenFragment);
}
