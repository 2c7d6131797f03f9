/*
 * Inflates the fragment_group_pending_request layout and keeps typed references to its
 * LinearLayoutCompat root and eight required child views. Both inflate overloads end in bind,
 * which looks each child up by id in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first id it could not find. All fields are final and
 * set once, so each binding belongs to the single view tree it was built from.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLSearchBar;
import app.dranevik.groups.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentGroupPendingRequestBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose LinearLayoutCompat return type narrows the View
   * declared by ViewBinding, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView pendingRequests;

  @NonNull
  public final LinearLayoutCompat pendingRequestsLayout;

  @NonNull
  public final RecyclerView pendingRequestsList;

  @NonNull
  public final SLSearchBar searchBar;

  @NonNull
  public final AppCompatTextView tvNoRecords;

  @NonNull
  public final TextView tvPendingRequestsCount;

  private FragmentGroupPendingRequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull ImageView dot, @NonNull TextView pendingRequests,
      @NonNull LinearLayoutCompat pendingRequestsLayout,
      @NonNull RecyclerView pendingRequestsList, @NonNull SLSearchBar searchBar,
      @NonNull AppCompatTextView tvNoRecords, @NonNull TextView tvPendingRequestsCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dot = dot;
    this.pendingRequests = pendingRequests;
    this.pendingRequestsLayout = pendingRequestsLayout;
    this.pendingRequestsList = pendingRequestsList;
    this.searchBar = searchBar;
    this.tvNoRecords = tvNoRecords;
    this.tvPendingRequestsCount = tvPendingRequestsCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done afterwards with addView, while passing parent
    // still lets the inflater build layout params for that container. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_pending_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPendingRequestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic in its result type, so a view with this id but of another
      // class throws ClassCastException on assignment instead of reaching the null check.
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.pending_requests;
      TextView pendingRequests = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequests == null) {
        break missingId;
      }

      id = R.id.pending_requests_layout;
      LinearLayoutCompat pendingRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsLayout == null) {
        break missingId;
      }

      id = R.id.pending_requests_list;
      RecyclerView pendingRequestsList = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      AppCompatTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_pending_requests_count;
      TextView tvPendingRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRequestsCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException even when every child was found.
      return new FragmentGroupPendingRequestBinding((LinearLayoutCompat) rootView, appbar, dot,
          pendingRequests, pendingRequestsLayout, pendingRequestsList, searchBar, tvNoRecords,
          tvPendingRequestsCount);
    }
    // Reached only by a break, with id still holding the first lookup that returned null. If both
    // dot and search_bar were absent, only dot would be named. getResourceName yields the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
