/*
 * Binds the dialog_share_reshare_confirmation layout, a LinearLayoutCompat root with a handle
 * image and three action rows for reshare, undo reshare and cancel. Both inflate overloads end in
 * bind, which looks up the four child IDs in order and builds the binding once all are found. Each
 * action is a LinearLayoutCompat container rather than a button widget, so callers attach click
 * listeners to the container itself. The first ID that cannot be found aborts bind with a
 * NullPointerException naming it.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class DialogShareReshareConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A container, not a Button: listeners set on it receive taps anywhere in the row.
   */
  @NonNull
  public final LinearLayoutCompat cancelButton;

  /**
   * Typed as ImageView; nothing here attaches behaviour to it, so any dragging is up to the caller
   * or the dialog.
   */
  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayoutCompat reshareButton;

  @NonNull
  public final LinearLayoutCompat undoReshareButton;

  private DialogShareReshareConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cancelButton, @NonNull ImageView handle,
      @NonNull LinearLayoutCompat reshareButton, @NonNull LinearLayoutCompat undoReshareButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.handle = handle;
    this.reshareButton = reshareButton;
    this.undoReshareButton = undoReshareButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareReshareConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareReshareConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachToParent true then adds
    // the view. With a null parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_reshare_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareReshareConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit to the error path while id tracks the current
    // ID.
    missingId: {
      id = R.id.cancelButton;
      LinearLayoutCompat cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.handle;
      // Any non-ImageView found under handle fails this assignment with ClassCastException.
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.reshareButton;
      LinearLayoutCompat reshareButton = ViewBindings.findChildViewById(rootView, id);
      if (reshareButton == null) {
        break missingId;
      }

      id = R.id.undoReshareButton;
      LinearLayoutCompat undoReshareButton = ViewBindings.findChildViewById(rootView, id);
      if (undoReshareButton == null) {
        break missingId;
      }

      // The three action containers share one type, so the constructor argument order is the only
      // thing keeping reshare and undo reshare apart.
      return new DialogShareReshareConfirmationBinding((LinearLayoutCompat) rootView, cancelButton,
          handle, reshareButton, undoReshareButton);
    }
    // With reshareButton absent but cancelButton and handle present, this resolves to a name
    // ending in id/reshareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
