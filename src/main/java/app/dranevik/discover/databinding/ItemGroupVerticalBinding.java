/*
 * Binds the item_group_vertical layout: a ConstraintLayout holding a RecyclerView for a group
 * list, a title, a see-all text and a divider. inflate creates the tree and hands it to bind. bind
 * checks the four children in order and either returns a binding with all of them or throws naming
 * the first missing id.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemGroupVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_divider is accepted without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  private ItemGroupVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGroupList, @NonNull TextView tvSeeAll, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvGroupList = rvGroupList;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupVerticalBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a failed lookup breaks out with id holding the id tried, skipping
    // the return and falling through to the throw below. For example, a layout that has
    // rv_group_list and tv_see_all but lacks tv_title yields a message naming tv_title.
    missingId: {
      id = R.id.rv_group_list;
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, so a root that has all four children but is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new ItemGroupVerticalBinding((ConstraintLayout) rootView, rvGroupList, tvSeeAll,
          tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
