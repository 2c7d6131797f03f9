/*
 * Binds the item_people_vertical layout, whose ConstraintLayout root holds a headline Group, a
 * RecyclerView, two TextViews and a divider view. The inflate overloads only build the view tree
 * and delegate to bind. bind finds the five children by ID one after another and stops at the
 * first that is absent. In that case it throws a NullPointerException naming that ID; otherwise it
 * wraps the root and all five views in a new binding.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemPeopleVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupHeadline;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final View viewDivider;

  private ItemPeopleVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupHeadline, @NonNull RecyclerView rvPeople, @NonNull TextView tvFilter,
      @NonNull TextView tvSeeAll, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.groupHeadline = groupHeadline;
    this.rvPeople = rvPeople;
    this.tvFilter = tvFilter;
    this.tvSeeAll = tvSeeAll;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflate argument is the literal false, so the returned View is the layout root. When
   * attachToParent is requested it is added with addView instead, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemPeopleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_people_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleVerticalBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the single error path. Because id
    // is set just before each lookup, it still names the failing view when control leaves the
    // block.
    int id;
    missingId: {
      id = R.id.group_headline;
      Group groupHeadline = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadline == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemPeopleVerticalBinding((ConstraintLayout) rootView, groupHeadline, rvPeople,
          tvFilter, tvSeeAll, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
