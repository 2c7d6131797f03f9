/*
 * Binds the group handoff layout: a toolbar, a member RecyclerView and an included shimmer
 * placeholder, all of them required. inflate builds the tree and hands it to bind, which looks up
 * the three in order and throws, naming the first absent id. The shimmer include is wrapped in its
 * own LayoutShimmerUserListBinding, so its inner views are reached through layoutShimmer and not
 * as fields here.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.chats.R;
import app.dranevik.coreui.databinding.LayoutShimmerUserListBinding;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentGroupHandoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final LayoutShimmerUserListBinding layoutShimmer;

  @NonNull
  public final RecyclerView members;

  private FragmentGroupHandoffBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialToolbar appbar, @NonNull LayoutShimmerUserListBinding layoutShimmer, @NonNull RecyclerView members) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutShimmer = layoutShimmer;
    this.members = members;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupHandoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupHandoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its parent's layout parameters;
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_handoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupHandoffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children come from the nested bind below.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerUserListBinding binding_layoutShimmer = LayoutShimmerUserListBinding.bind(layoutShimmer);

      id = R.id.members;
      RecyclerView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayoutCompat.
      return new FragmentGroupHandoffBinding((LinearLayoutCompat) rootView, appbar, binding_layoutShimmer, members);
    }
    // Reached only through a break, so id still holds the lookup that returned null; a missing
    // member list, for example, is named as id/members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
