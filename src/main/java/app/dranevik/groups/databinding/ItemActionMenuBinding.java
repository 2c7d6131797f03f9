/*
 * Inflates the item_action_menu layout, whose whole tree is a single TextView. The binding exposes
 * that view both as the root and as itemName. bind does no child lookups; it checks for null and
 * casts.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.groups.R;

public final class ItemActionMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemName;

  private ItemActionMenuBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionMenuBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail immediately with the message rootView, even
    // though the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemName is the root itself, so itemName and getRoot return the same object. A root that is
    // not a TextView throws ClassCastException here.
    TextView itemName = (TextView) rootView;

    return new ItemActionMenuBinding((TextView) rootView, itemName);
  }
}
