/*
 * Gives typed access to the views of the fragment_people_group_hash_tag_list layout, whose root is
 * a ConstraintLayout. inflate builds the layout and hands it to bind. bind looks up the six
 * required child views in a fixed order. It either returns a binding holding all of them or throws
 * a NullPointerException naming the first missing id.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding class for the layout 'fragment_people_group_hash_tag_list.xml'.
 * It gives direct access to the views in that layout through a strongly typed API.
 */
public final class FragmentPeopleGroupHashTagListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it receives, not by looking up an id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recentTitle;

  @NonNull
  public final RecyclerView rvPeopleGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerRecent;

  @NonNull
  public final ShimmerFrameLayout shimmerSearch;

  @NonNull
  public final SwipeRefreshLayout srlPeopleGroup;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Only bind calls this, after confirming that none of the views is null; the constructor itself
   * checks nothing.
   */
  private FragmentPeopleGroupHashTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recentTitle, @NonNull RecyclerView rvPeopleGroup,
      @NonNull ShimmerFrameLayout shimmerRecent, @NonNull ShimmerFrameLayout shimmerSearch,
      @NonNull SwipeRefreshLayout srlPeopleGroup, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.recentTitle = recentTitle;
    this.rvPeopleGroup = rvPeopleGroup;
    this.shimmerRecent = shimmerRecent;
    this.shimmerSearch = shimmerSearch;
    this.srlPeopleGroup = srlPeopleGroup;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleGroupHashTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached case: there is no parent to derive layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleGroupHashTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // keeps the layout's own root as the returned view. Attaching happens separately below, and
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_people_group_hash_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleGroupHashTagListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the value just tried, and the code
    // after the block turns that into the error message. For example, if only tvEmpty is absent,
    // the five earlier lookups succeed and the message names tvEmpty.
    missingId: {
      id = R.id.recentTitle;
      AppCompatTextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.rvPeopleGroup;
      RecyclerView rvPeopleGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleGroup == null) {
        break missingId;
      }

      id = R.id.shimmerRecent;
      ShimmerFrameLayout shimmerRecent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecent == null) {
        break missingId;
      }

      id = R.id.shimmerSearch;
      ShimmerFrameLayout shimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearch == null) {
        break missingId;
      }

      id = R.id.srlPeopleGroup;
      SwipeRefreshLayout srlPeopleGroup = ViewBindings.findChildViewById(rootView, id);
      if (srlPeopleGroup == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentPeopleGroupHashTagListBinding((ConstraintLayout) rootView, recentTitle,
          rvPeopleGroup, shimmerRecent, shimmerSearch, srlPeopleGroup, tvEmpty);
    }
    // getResourceName converts the int id into a readable name of the form package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
