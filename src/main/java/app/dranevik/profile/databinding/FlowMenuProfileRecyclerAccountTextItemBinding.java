/*
 * Binds the account text item: inside a FrameLayout root it requires a ConstraintLayout container
 * and the title and subtitle TextViews. Inflating always ends in bind, which checks all three by
 * id before building the instance and otherwise throws.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.profile.R;

public final class FlowMenuProfileRecyclerAccountTextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  private FlowMenuProfileRecyclerAccountTextItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileRecyclerAccountTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attaching, and no LayoutParams from
    // the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileRecyclerAccountTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this item's root for bind
    // rather than the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.flow_menu_profile_recycler_account_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileRecyclerAccountTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The views are checked in the order container, tv_title, tv_subtitle, and the first one
      // missing decides which id the exception names; a layout lacking both texts reports
      // tv_title.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails here with ClassCastException, after
      // all the lookups have passed.
      return new FlowMenuProfileRecyclerAccountTextItemBinding((FrameLayout) rootView, container, tvTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
