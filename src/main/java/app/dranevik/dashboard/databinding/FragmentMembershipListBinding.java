/*
 * Holds typed references to the views of the fragment_membership_list layout, whose root is a
 * NestedScrollView. inflate creates the tree from the layout and passes the root to bind. bind
 * finds four required children by ID in a fixed order and hands them to the private constructor.
 * The first one not found aborts with a NullPointerException naming its resource, so no partly
 * filled binding is returned.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.CustomAppbar;
import app.dranevik.dashboard.R;

public final class FragmentMembershipListBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the NestedScrollView type instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final LinearLayout membershipLayout;

  @NonNull
  public final RecyclerView membershipList;

  @NonNull
  public final TextView tvMembershipHeadline;

  @NonNull
  public final TextView tvMembershipSubHeadline;

  private FragmentMembershipListBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomAppbar appbar, @NonNull LinearLayout membershipLayout,
      @NonNull RecyclerView membershipList, @NonNull TextView tvMembershipHeadline,
      @NonNull TextView tvMembershipSubHeadline) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.membershipLayout = membershipLayout;
    this.membershipList = membershipList;
    this.tvMembershipHeadline = tvMembershipHeadline;
    this.tvMembershipSubHeadline = tvMembershipSubHeadline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root is not given parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only shapes the root's layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_membership_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path, with id left at the
    // value that failed.
    missingId: {
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.membership_layout;
      // If both membership_layout and membership_list are missing, the message names
      // membership_layout, because lookups stop at the first miss.
      LinearLayout membershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipLayout == null) {
        break missingId;
      }

      id = R.id.membership_list;
      RecyclerView membershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipList == null) {
        break missingId;
      }

      id = R.id.tv_membership_headline;
      TextView tvMembershipHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipHeadline == null) {
        break missingId;
      }

      id = R.id.tv_membership_sub_headline;
      TextView tvMembershipSubHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipSubHeadline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView and throws ClassCastException
      // otherwise.
      return new FragmentMembershipListBinding((NestedScrollView) rootView, appbar, membershipLayout,
          membershipList, tvMembershipHeadline, tvMembershipSubHeadline);
    }
    // Maps the failing ID to its full resource name so the exception shows it in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
