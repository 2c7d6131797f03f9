/*
 * Binds a layout whose root is a RecyclerView and exposes only that root. The inflate methods
 * create the layout, and bind wraps the root after a null check and a cast.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dranevik.chats.R;

public final class ItemRvSelectedMembersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemRvSelectedMembersBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Creates the root without a parent, so it is not attached anywhere.
   */
  @NonNull
  public static ItemRvSelectedMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSelectedMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is done by addView below, so bind always gets the inflated
    // RecyclerView.
    View root = inflater.inflate(R.layout.item_rv_selected_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSelectedMembersBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard against a null
    // root; the cast below throws ClassCastException for a non-RecyclerView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRvSelectedMembersBinding((RecyclerView) rootView);
  }
}
