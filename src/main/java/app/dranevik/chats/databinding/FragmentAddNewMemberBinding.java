/*
 * Binds the add-new-member screen layout to typed, final fields. inflate builds the view tree from
 * R.layout.fragment_add_new_member and passes its root to bind. bind looks up each required child
 * by id, wraps the included shimmer layout in its own binding, and then constructs the holder.
 * Because bind throws before constructing when any child is missing, every field of a returned
 * instance is non-null.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.coreui.customview.SLSearchBar;
import app.dranevik.coreui.databinding.LayoutShimmerUserListBinding;

public final class FragmentAddNewMemberBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view it is given to RelativeLayout, so the layout
   * root must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptylist;

  /**
   * Holds a nested binding rather than a view; the views inside the included shimmer layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutShimmerUserListBinding layoutShimmer;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSelectedItems;

  @NonNull
  public final SLSearchBar searchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  private FragmentAddNewMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptylist, @NonNull LayoutShimmerUserListBinding layoutShimmer,
      @NonNull ImageView navigationIcon, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSelectedItems, @NonNull SLSearchBar searchBar,
      @NonNull TextView title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.emptylist = emptylist;
    this.layoutShimmer = layoutShimmer;
    this.navigationIcon = navigationIcon;
    this.rv = rv;
    this.rvSelectedItems = rvSelectedItems;
    this.searchBar = searchBar;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and parent only supplies layout parameters; attaching by hand afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the missing view. Lookups
    // run in this order and only the first gap is reported: if search_bar is absent, the five
    // earlier lookups succeed and id is R.id.search_bar at the break.
    missingId: {
      id = R.id.emptylist;
      TextView emptylist = ViewBindings.findChildViewById(rootView, id);
      if (emptylist == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The include is bound through its own bind, which can itself throw if a view inside the
      // included layout is missing.
      LayoutShimmerUserListBinding binding_layoutShimmer = LayoutShimmerUserListBinding.bind(layoutShimmer);

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_selected_items;
      RecyclerView rvSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedItems == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new FragmentAddNewMemberBinding((RelativeLayout) rootView, emptylist,
          binding_layoutShimmer, navigationIcon, rv, rvSelectedItems, searchBar, title, tvAdd);
    }
    // Reached only by a break; getResourceName turns the int id into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
