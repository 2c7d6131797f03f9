/*
 * Declares one method taking the SpotlightDetailFragment whose members get injected.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail;

public interface SpotlightDetailFragment_GeneratedInjector {
  void injectSpotlightDetailFragment(SpotlightDetailFragment spotlightDetailFragment);
}
