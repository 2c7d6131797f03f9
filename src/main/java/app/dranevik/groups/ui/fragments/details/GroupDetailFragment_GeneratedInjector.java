/*
 * Declares the method that fills the injected members of a GroupDetailFragment instance.
 */
package app.dranevik.groups.ui.fragments.details;

public interface GroupDetailFragment_GeneratedInjector {
  void injectGroupDetailFragment(GroupDetailFragment groupDetailFragment);
}
