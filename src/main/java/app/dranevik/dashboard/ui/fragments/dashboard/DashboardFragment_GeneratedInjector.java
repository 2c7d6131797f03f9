/*
 * Declares the one method that injects a DashboardFragment's dependencies.
 */
package app.dranevik.dashboard.ui.fragments.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
