/*
 * Declares the entry point that fills a MediaDashboardFragment's injected members.
 */
package app.dranevik.media_center.ui.dashboard;

public interface MediaDashboardFragment_GeneratedInjector {
  void injectMediaDashboardFragment(MediaDashboardFragment mediaDashboardFragment);
}
