/*
 * Binds the group-members screen layout: a toolbar, a search bar, a progress indicator, a scroll
 * view, the member list and its count, and a pending-requests section with header, arrow, count,
 * expandable container, list and view-all text. All seventeen children are found by id directly
 * under the root, and none of them is an included layout, so no nested binding is built. inflate
 * produces the view tree, attaches it to a parent if asked, and defers to bind. bind either
 * returns a fully populated instance or throws on the first id it cannot find.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLSearchBar;
import app.dranevik.groups.R;

import com.google.android.material.appbar.MaterialToolbar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Field values are fixed at construction, so they refer to the same views for the life of the
 * instance.
 */
public final class FragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final LinearLayoutCompat llPendingHeader;

  @NonNull
  public final LinearLayoutCompat llPendingRequest;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final LinearLayoutCompat membersLayout;

  /**
   * Typed as the library's ExpandableLayout; bind gets this type only through the generic lookup,
   * so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout pendingRequestExpandable;

  @NonNull
  public final ImageView pendingRequestsArrow;

  @NonNull
  public final TextView pendingRequestsCount;

  @NonNull
  public final RecyclerView pendingRequestsList;

  @NonNull
  public final TextView pendingRequestsViewAll;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SLSearchBar searchBar;

  @NonNull
  public final TextView textMembers;

  @NonNull
  public final AppCompatTextView tvNoRecords;

  /**
   * Private; bind calls it only after each of its seventeen lookups returned non-null, so no field
   * is ever null.
   */
  private FragmentGroupMembersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull ImageView dot2,
      @NonNull LinearLayoutCompat llPendingHeader, @NonNull LinearLayoutCompat llPendingRequest,
      @NonNull RecyclerView members, @NonNull TextView membersCount,
      @NonNull LinearLayoutCompat membersLayout,
      @NonNull ExpandableLayout pendingRequestExpandable, @NonNull ImageView pendingRequestsArrow,
      @NonNull TextView pendingRequestsCount, @NonNull RecyclerView pendingRequestsList,
      @NonNull TextView pendingRequestsViewAll, @NonNull ProgressBar progressCircular,
      @NonNull NestedScrollView scroll, @NonNull SLSearchBar searchBar,
      @NonNull TextView textMembers, @NonNull AppCompatTextView tvNoRecords) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dot2 = dot2;
    this.llPendingHeader = llPendingHeader;
    this.llPendingRequest = llPendingRequest;
    this.members = members;
    this.membersCount = membersCount;
    this.membersLayout = membersLayout;
    this.pendingRequestExpandable = pendingRequestExpandable;
    this.pendingRequestsArrow = pendingRequestsArrow;
    this.pendingRequestsCount = pendingRequestsCount;
    this.pendingRequestsList = pendingRequestsList;
    this.pendingRequestsViewAll = pendingRequestsViewAll;
    this.progressCircular = progressCircular;
    this.scroll = scroll;
    this.searchBar = searchBar;
    this.textMembers = textMembers;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, giving a detached root with no parent
   * layout params.
   */
  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root and bind can
    // search and cast it; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_group_members, parent, false);
    // Attaching by hand means a true flag with a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Steps run in a fixed order from appbar to tv_no_records; the first null result leaves this
    // block with id set to that step's id, and later views are not looked up.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2;
      dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.ll_pending_header;
      LinearLayoutCompat llPendingHeader;
      llPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPendingHeader == null) {
        break missingId;
      }

      id = R.id.ll_pending_request;
      LinearLayoutCompat llPendingRequest;
      llPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRequest == null) {
        break missingId;
      }

      id = R.id.members;
      RecyclerView members;
      members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.members_count;
      TextView membersCount;
      membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.members_layout;
      LinearLayoutCompat membersLayout;
      membersLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersLayout == null) {
        break missingId;
      }

      id = R.id.pending_request_expandable;
      ExpandableLayout pendingRequestExpandable;
      pendingRequestExpandable = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestExpandable == null) {
        break missingId;
      }

      id = R.id.pending_requests_arrow;
      ImageView pendingRequestsArrow;
      pendingRequestsArrow = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsArrow == null) {
        break missingId;
      }

      id = R.id.pending_requests_count;
      TextView pendingRequestsCount;
      pendingRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsCount == null) {
        break missingId;
      }

      id = R.id.pending_requests_list;
      RecyclerView pendingRequestsList;
      pendingRequestsList = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsList == null) {
        break missingId;
      }

      id = R.id.pending_requests_view_all;
      TextView pendingRequestsViewAll;
      pendingRequestsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsViewAll == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular;
      progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll;
      scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar;
      searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // This id is written in camel case unlike the others, and a missing-view message would show
      // it in that form.
      id = R.id.textMembers;
      TextView textMembers;
      textMembers = ViewBindings.findChildViewById(rootView, id);
      if (textMembers == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      AppCompatTextView tvNoRecords;
      tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentGroupMembersBinding((LinearLayoutCompat) rootView, appbar, dot2,
          llPendingHeader, llPendingRequest, members, membersCount, membersLayout,
          pendingRequestExpandable, pendingRequestsArrow, pendingRequestsCount, pendingRequestsList,
          pendingRequestsViewAll, progressCircular, scroll, searchBar, textMembers, tvNoRecords);
    }
    // Resolves the last id tried into its resource name. For example, with appbar through
    // members_layout present but pending_request_expandable absent, id equals
    // R.id.pending_request_expandable and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, so callers see which required view
    // was absent rather than getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
