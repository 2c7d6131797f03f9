/*
 * Holds direct references to the views of the confirmation dialog layout: a ConstraintLayout root
 * with title and message texts and two button texts. inflate builds the layout and hands it to
 * bind, which looks up each required child by id and throws with the missing id's resource name.
 * DialogConfirmation gets this class through bind, in its view binding delegate, and fills the
 * texts and buttons.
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

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DialogConfirmation labels this with its cancel text and, on tap, dismisses and calls
   * onNegativeClicked.
   */
  @NonNull
  public final TextView btnNegative;

  /**
   * DialogConfirmation labels this with its confirm text and, on tap, dismisses and calls
   * onPositiveClicked.
   */
  @NonNull
  public final TextView btnPositive;

  /**
   * DialogConfirmation hides this when its subtitle is blank.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a layout with no parent and attaches nothing; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so layout params come from the parent;
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves this holding the id of the first
    // view not found.
    int id;
    // Any failed lookup breaks out to the error code after this block, while a full match returns
    // from inside it.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, btnNegative, btnPositive, tvMessage, tvTitle);
    }
    // getResourceName gives the full name, package:id/tv_title for the title, which the message
    // below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
