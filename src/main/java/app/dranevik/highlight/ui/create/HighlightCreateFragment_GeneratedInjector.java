/*
 * Declares the single method through which a HighlightCreateFragment has its dependencies
 * injected.
 */
package app.dranevik.highlight.ui.create;

public interface HighlightCreateFragment_GeneratedInjector {
  void injectHighlightCreateFragment(HighlightCreateFragment highlightCreateFragment);
}
