/*
 * Declares the single method through which a HighlightPostFragment has its dependencies injected.
 */
package app.dranevik.highlight.ui.post;

public interface HighlightPostFragment_GeneratedInjector {
  void injectHighlightPostFragment(HighlightPostFragment highlightPostFragment);
}
