/*
 * Contract through which Hilt injects dependencies into a HighlightCategoryFragment.
 */
package app.dranevik.highlight.ui.category;

public interface HighlightCategoryFragment_GeneratedInjector {
  void injectHighlightCategoryFragment(HighlightCategoryFragment highlightCategoryFragment);
}
