/*
 * Holds the views of the logout confirmation layout: a ConstraintLayout root with a title and
 * cancel and done text views. Both inflate overloads end in bind, which checks cancel, done and
 * title in that order and throws for the first one not found.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class DialogLogoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cancel_button. It is public and final, so callers set its text and click
   * listener directly.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Bound from R.id.done_button, the second lookup in bind.
   */
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView tvTitle;

  private DialogLogoutConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton, @NonNull TextView doneButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the explicit addView below
    // attaches the root when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout missing a view fails here just
    // as bind would.
    return bind(root);
  }

  @NonNull
  public static DialogLogoutConfirmationBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it identifies the missing view.
    int id;
    // A break from this block skips the return and falls through to the error.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast.
      return new DialogLogoutConfirmationBinding((ConstraintLayout) rootView, cancelButton, doneButton, tvTitle);
    }
    // getResourceName turns the id into a name such as package:id/done_button for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
