/*
 * An injector interface whose component implementation fills the injected members of an
 * AppListFragment.
 */
package app.dranevik.portal.ui.fragment.list;

public interface AppListFragment_GeneratedInjector {
  void injectAppListFragment(AppListFragment appListFragment);
}
