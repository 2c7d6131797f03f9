/*
 * Supplies OtherActionsDialogVm to Dagger: get and newInstance each build a new view model with no
 * arguments, while create returns one shared factory object.
 */
package app.dranevik.profile.ui.dialogs.actions.other;

import dagger.internal.Factory;

public final class OtherActionsDialogVm_Factory implements Factory<OtherActionsDialogVm> {
  @Override
  public OtherActionsDialogVm get() {
    return newInstance();
  }

  public static OtherActionsDialogVm_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherActionsDialogVm newInstance() {
    return new OtherActionsDialogVm();
  }

  /**
   * The JVM builds the single factory when create first touches this holder, and class
   * initialisation makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final OtherActionsDialogVm_Factory INSTANCE = new OtherActionsDialogVm_Factory();
  }
}
