/*
 * Declares the entry point Dagger uses to inject a SelectGifFragment's members.
 */
package app.dranevik.gallery.ui.gif;

public interface SelectGifFragment_GeneratedInjector {
  void injectSelectGifFragment(SelectGifFragment selectGifFragment);
}
