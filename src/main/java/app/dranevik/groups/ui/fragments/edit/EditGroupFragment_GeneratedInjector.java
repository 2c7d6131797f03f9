/*
 * Declares the method that fills the injected members of an EditGroupFragment instance.
 */
package app.dranevik.groups.ui.fragments.edit;

public interface EditGroupFragment_GeneratedInjector {
  void injectEditGroupFragment(EditGroupFragment editGroupFragment);
}
