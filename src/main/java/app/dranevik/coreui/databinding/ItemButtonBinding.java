/*
 * Wraps the item_button layout, whose root must be a ConstraintLayout holding a MaterialButton
 * with ID mb_button. Both inflate overloads funnel into bind, which looks the button up once, so
 * later access through mbButton needs no search.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.google.android.material.button.MaterialButton;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbButton;

  private ItemButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbButton) {
    this.rootView = rootView;
    this.mbButton = mbButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach flag stays false so the inflater returns
    // the item root, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.mb_button;
      MaterialButton mbButton = ViewBindings.findChildViewById(rootView, id);
      if (mbButton == null) {
        break missingId;
      }

      return new ItemButtonBinding((ConstraintLayout) rootView, mbButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
