/*
 * Declares the one method that injects members into a PermissionsFragment.
 */
package app.dranevik.auth.ui.permission;

public interface PermissionsFragment_GeneratedInjector {
  void injectPermissionsFragment(PermissionsFragment permissionsFragment);
}
