/*
 * Declares the single method through which a GuestLoginDialog has its members injected.
 */
package app.dranevik.dialog.ui.guest;

public interface GuestLoginDialog_GeneratedInjector {
  void injectGuestLoginDialog(GuestLoginDialog guestLoginDialog);
}
