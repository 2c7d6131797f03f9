/*
 * Binds the item_number layout, a ConstraintLayout root holding one RecyclerView. inflate creates
 * the tree and calls bind, which either returns the holder or throws a NullPointerException naming
 * the missing ID.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

/**
 * Built only by bind after rvNumber is found, so the field is never null.
 */
public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; adapter and layout manager setup are left to callers.
   */
  @NonNull
  public final RecyclerView rvNumber;

  private ItemNumberBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNumber) {
    this.rootView = rootView;
    this.rvNumber = rvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done below by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_number;
      // There is only this one lookup, so any missing-ID failure always reports rv_number.
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so a wrongly typed root fails here with
      // ClassCastException.
      return new ItemNumberBinding((ConstraintLayout) rootView, rvNumber);
    }
    // Only a break reaches this point, and the resource name is resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
