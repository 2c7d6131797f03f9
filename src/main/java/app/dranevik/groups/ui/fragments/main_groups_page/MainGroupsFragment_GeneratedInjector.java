/*
 * Declares one method that fills the injected members of a given MainGroupsFragment.
 */
package app.dranevik.groups.ui.fragments.main_groups_page;

public interface MainGroupsFragment_GeneratedInjector {
    void injectMainGroupsFragment(MainGroupsFragment mainGroupsFragment);
}
