/*
 * Declares the injection hook through which PostSettingsFragment receives its injected members.
 */
package app.dranevik.createpost.setting;

public interface PostSettingsFragment_GeneratedInjector {
  void injectPostSettingsFragment(PostSettingsFragment postSettingsFragment);
}
