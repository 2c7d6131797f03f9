/*
 * Declares the method through which Dagger injects dependencies into an EpisodesFragment.
 */
package app.dranevik.media_center.ui.episodes;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}
