/*
 * Adds Hilt member injection to a bottom-sheet dialog fragment: on attach it wraps the host
 * context with the fragment's component and injects the subclass once. A lazily made
 * FragmentComponentManager backs generatedComponent, the injection and the view model factory.
 * Inflaters handed to the fragment are wrapped the same way, so views inflated through them reach
 * the component.
 */
package app.dranevik.profile.ui.dialogs.switchaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.ContentView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link SwitchAccountDialog}: injects it when it is attached.
 */
public abstract class Hilt_SwitchAccountDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read from the first attach context, together with the wrapper, and never updated.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager; once it is set, readers skip the lock.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SwitchAccountDialog() {
    super();
  }

  @ContentView
  Hilt_SwitchAccountDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must come first, because super.getContext(), which initializeComponentContext
    // reads, is non-null only after it; it also routes through onAttach(Activity) when there is an
    // activity.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The null check makes this idempotent: the wrapper and the flag are computed only once for
      // the life of the fragment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a new wrapper around the inflater's context, so views inflated through it
    // see the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // injected flips before the cast and the call, so a second onAttach pass during the same
      // attach never injects again.
      injected = true;
      ((SwitchAccountDialog_GeneratedInjector) generatedComponent()).injectSwitchAccountDialog(UnsafeCasts.<SwitchAccountDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt creates go through its factory, and the default factory is passed in
    // as the fallback for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
