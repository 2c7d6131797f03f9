/*
 * Declares one method that injects dependencies into a given ShareDialog.
 */
package app.dranevik.dialog;

public interface ShareDialog_GeneratedInjector {
  void injectShareDialog(ShareDialog shareDialog);
}
