/*
 * Binds the recycler_image_action_item layout, a ConstraintLayout root with an ImageView and a
 * TextView. bind aliases the root as container, then finds img_action and tv_action by id, and
 * throws a NullPointerException naming the first one that is absent. The inflate overloads only
 * build the tree and pass it on.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class RecyclerImageActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView tvAction;

  private RecyclerImageActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgAction,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.container = container;
    this.imgAction = imgAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerImageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerImageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_image_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerImageActionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root of the wrong type throws ClassCastException before
      // any id lookup; id is still unassigned here, which compiles because the exception below is
      // reached only by a break taken after id is set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new RecyclerImageActionItemBinding((ConstraintLayout) rootView, container, imgAction,
          tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
