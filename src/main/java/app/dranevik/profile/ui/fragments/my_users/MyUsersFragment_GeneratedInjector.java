/*
 * Declares how a component injects its dependencies into a MyUsersFragment.
 */
package app.dranevik.profile.ui.fragments.my_users;

public interface MyUsersFragment_GeneratedInjector {
  void injectMyUsersFragment(MyUsersFragment myUsersFragment);
}
