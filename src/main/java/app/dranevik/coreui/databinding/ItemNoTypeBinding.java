/*
 * Wraps the item_no_type layout, a ConstraintLayout root holding a RecyclerView with ID rv_bullet.
 * Either inflate overload funnels into bind, which resolves the RecyclerView once so callers reach
 * it through rvBullet without further lookups.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class ItemNoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBullet;

  private ItemNoTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBullet) {
    this.rootView = rootView;
    this.rvBullet = rvBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build layout params for the root while the attach flag
    // stays false, because with attachment the inflater would return the parent instead of the
    // item root.
    View root = inflater.inflate(R.layout.item_no_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_bullet;
      // Returns null when the root has no descendant with that ID, which leads to the throw below.
      RecyclerView rvBullet = ViewBindings.findChildViewById(rootView, id);
      if (rvBullet == null) {
        break missingId;
      }

      return new ItemNoTypeBinding((ConstraintLayout) rootView, rvBullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
