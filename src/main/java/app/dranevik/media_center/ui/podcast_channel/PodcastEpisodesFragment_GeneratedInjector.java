/*
 * Declares the method Hilt uses to inject fields into PodcastEpisodesFragment.
 */
package app.dranevik.media_center.ui.podcast_channel;

public interface PodcastEpisodesFragment_GeneratedInjector {
  void injectPodcastEpisodesFragment(PodcastEpisodesFragment podcastEpisodesFragment);
}
