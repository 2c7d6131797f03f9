/*
 * Declares the single method through which a dependency-injection component supplies a
 * HelpFragment with its dependencies.
 */
package app.dranevik.profile.ui.fragments.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
