/*
 * An implementing component injects the fields of the WebFragment passed to injectWebFragment.
 */
package app.dranevik.notification.ui.web;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
