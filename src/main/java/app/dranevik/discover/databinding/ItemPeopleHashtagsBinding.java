/*
 * Gives typed access to the views of the item_people_hashtags layout, whose LinearLayoutCompat
 * root holds a RecyclerView and a divider view. Both inflate overloads end in bind. bind looks up
 * each required child by ID and builds the binding only when every one is found; otherwise it
 * throws with the missing view's resource name.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemPeopleHashtagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final View viewDivider;

  private ItemPeopleHashtagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHashtags, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvHashtags = rvHashtags;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached every time, and then added by hand when asked. Passing parent
   * still lets the inflater build layout params from it. If attachToParent is true, parent must be
   * non-null or addView fails.
   */
  @NonNull
  public static ItemPeopleHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_people_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleHashtagsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. The first missing view in lookup order is the one reported.
    int id;
    missingId: {
      id = R.id.rv_hashtags;
      RecyclerView rvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemPeopleHashtagsBinding((LinearLayoutCompat) rootView, rvHashtags, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
