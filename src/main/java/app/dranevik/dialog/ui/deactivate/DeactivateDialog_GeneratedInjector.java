/*
 * Declares the single method through which a DeactivateDialog has its members injected.
 */
package app.dranevik.dialog.ui.deactivate;

public interface DeactivateDialog_GeneratedInjector {
  void injectDeactivateDialog(DeactivateDialog deactivateDialog);
}
