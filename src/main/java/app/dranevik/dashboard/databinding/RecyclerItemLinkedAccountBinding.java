/*
 * Binds the recycler_item_linked_account layout: a ConstraintLayout root with an img_user_avater
 * image view and tv_handle, tv_user_name and tv_remove text views. Inflation goes through bind,
 * which resolves these four children by id in order. If one is missing, it throws an exception
 * with the resource name of the first missing id. The container field is the root itself.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class RecyclerItemLinkedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same reference as rootView; no separate child view backs it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserName;

  private RecyclerItemLinkedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgUserAvater,
      @NonNull TextView tvHandle, @NonNull TextView tvRemove, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.imgUserAvater = imgUserAvater;
    this.tvHandle = tvHandle;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind receives the layout's own root. Attaching follows
    // via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_linked_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLinkedAccountBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run img_user_avater, tv_handle, tv_remove, then tv_user_name, and id holds the one
      // being tried, so the message names the first one missing.
      id = R.id.img_user_avater;
      AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new RecyclerItemLinkedAccountBinding((ConstraintLayout) rootView, container,
          imgUserAvater, tvHandle, tvRemove, tvUserName);
    }
    // Reached only by a break out of the block, since a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
