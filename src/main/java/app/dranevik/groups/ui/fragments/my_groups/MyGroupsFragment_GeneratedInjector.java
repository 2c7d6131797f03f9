/*
 * Declares one method that fills the injected members of a given MyGroupsFragment.
 */
package app.dranevik.groups.ui.fragments.my_groups;

public interface MyGroupsFragment_GeneratedInjector {
    void injectMyGroupsFragment(MyGroupsFragment myGroupsFragment);
}
