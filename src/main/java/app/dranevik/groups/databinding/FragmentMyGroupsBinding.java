/*
 * Inflates the fragment_my_groups layout and keeps its root, a nested LayoutShimmerUserListBinding
 * from the coreui module, and a RecyclerView. The inflate overloads build the tree and call bind.
 * bind finds the shimmer container, binds it through that module's class, then finds the list. It
 * either returns the finished binding or throws, naming the first absent id.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.LayoutShimmerUserListBinding;
import app.dranevik.groups.R;

public final class FragmentMyGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a whole binding for the included shimmer layout, not a single view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutShimmerUserListBinding layoutShimmer;

  @NonNull
  public final RecyclerView myJoinedGroups;

  private FragmentMyGroupsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutShimmerUserListBinding layoutShimmer, @NonNull RecyclerView myJoinedGroups) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.myJoinedGroups = myJoinedGroups;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGroupsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_shimmer;
      // Taken as a plain View because it is only passed on as the root of the nested binding.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Runs before my_joined_groups is looked up, so an exception from this bind is raised ahead
      // of any missing-list report.
      LayoutShimmerUserListBinding binding_layoutShimmer = LayoutShimmerUserListBinding.bind(layoutShimmer);

      id = R.id.my_joined_groups;
      RecyclerView myJoinedGroups = ViewBindings.findChildViewById(rootView, id);
      if (myJoinedGroups == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root. Any other root type throws ClassCastException.
      return new FragmentMyGroupsBinding((LinearLayoutCompat) rootView, binding_layoutShimmer,
          myJoinedGroups);
    }
    // Reached only when a lookup returned null. The message carries the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
