/*
 * Declares the member-injection entry point Hilt uses to fill MentionsFragment.
 */
package app.dranevik.profile.ui.fragments.mentions;

public interface MentionsFragment_GeneratedInjector {
  void injectMentionsFragment(MentionsFragment mentionsFragment);
}
