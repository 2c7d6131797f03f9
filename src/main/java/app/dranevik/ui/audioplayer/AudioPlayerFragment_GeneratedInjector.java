/*
 * Declares one method through which the component injects an AudioPlayerFragment.
 */
package app.dranevik.ui.audioplayer;

public interface AudioPlayerFragment_GeneratedInjector {
  void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment);
}
