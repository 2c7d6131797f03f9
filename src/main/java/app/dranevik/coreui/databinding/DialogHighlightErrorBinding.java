/*
 * Keeps references to the views of the highlight error dialog layout: a ConstraintLayout root
 * holding a title, an error code text and an OK button text. inflate creates the layout and passes
 * it to bind, which resolves each child by id in turn and, if one is absent, throws with that id's
 * resource name.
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

public final class DialogHighlightErrorBinding implements ViewBinding {
  /**
   * getRoot returns this, and every other field is a view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The OK control is a TextView, so callers set its click listener directly on this field.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvTitle;

  private DialogHighlightErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk, @NonNull TextView tvErrorCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvErrorCode = tvErrorCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighlightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is left for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighlightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attaching; the addView call below does
    // the attaching. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_highlight_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighlightErrorBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it names the view that was missing.
    int id;
    // A failed lookup breaks to the throw after this block; only when all three views are found
    // does the method return from inside.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogHighlightErrorBinding((ConstraintLayout) rootView, btnOk, tvErrorCode, tvTitle);
    }
    // Turns the failing id into its full resource name, such as package:id/btn_ok, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not null returned, so no field of a built binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
