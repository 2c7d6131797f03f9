/*
 * Entry point on the fragment component; Hilt_SelfActionsDialog casts its component to it and
 * calls it to inject SelfActionsDialog's fields.
 */
package app.dranevik.coreui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelfActionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelfActionsDialog_GeneratedInjector {
  void injectSelfActionsDialog(SelfActionsDialog selfActionsDialog);
}
