/*
 * Wraps the item_user_tags layout: a ConstraintLayout root with a ChipGroup, an ExpandableLayout,
 * an arrow ImageView and two TextViews, tv_selection and tv_title. The inflate overloads build the
 * tree and pass it to bind, which looks up the five children one after another. It returns a
 * binding holding them plus the root under the name container. A missing child stops the sequence
 * and throws with the name of that child's ID, and every field is final and set once in the
 * private constructor.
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

import com.google.android.material.chip.ChipGroup;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemUserTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTitle;

  private ItemUserTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull ConstraintLayout container, @NonNull ExpandableLayout expandable,
      @NonNull ImageView ivArrow, @NonNull TextView tvSelection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.container = container;
    this.expandable = expandable;
    this.ivArrow = ivArrow;
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order chip_group, expandable, iv_arrow, tv_selection, tv_title; if,
      // say, both expandable and tv_title were absent, only expandable would be reported.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // container is the root view cast, not a lookup, so it cannot be missing; a root that is not
      // a ConstraintLayout fails here with ClassCastException, after chip_group was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.expandable;
      ExpandableLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserTagsBinding((ConstraintLayout) rootView, chipGroup, container, expandable,
          ivArrow, tvSelection, tvTitle);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
