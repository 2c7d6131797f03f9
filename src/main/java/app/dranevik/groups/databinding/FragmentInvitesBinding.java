/*
 * Inflates the fragment_invites layout, whose root is a NestedScrollView, and keeps typed
 * references to two RecyclerViews and a no-records text view. The inflate overloads create the
 * tree and call bind. bind resolves the three ids in order and either constructs the binding or
 * throws, naming the first one absent.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class FragmentInvitesBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, narrowing the View declared by ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView joinRequestList;

  @NonNull
  public final RecyclerView myGroups;

  @NonNull
  public final AppCompatTextView tvNoRecords;

  private FragmentInvitesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView joinRequestList, @NonNull RecyclerView myGroups,
      @NonNull AppCompatTextView tvNoRecords) {
    this.rootView = rootView;
    this.joinRequestList = joinRequestList;
    this.myGroups = myGroups;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When requested, addView does, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.join_request_list;
      RecyclerView joinRequestList = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestList == null) {
        break missingId;
      }

      id = R.id.my_groups;
      // This lookup is reached only if join_request_list was found, because each failed lookup
      // breaks out of the block before later ones run.
      RecyclerView myGroups = ViewBindings.findChildViewById(rootView, id);
      if (myGroups == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      AppCompatTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Unlike most bindings here, the root must be a NestedScrollView. A different root type
      // throws ClassCastException.
      return new FragmentInvitesBinding((NestedScrollView) rootView, joinRequestList, myGroups,
          tvNoRecords);
    }
    // id holds the first null lookup, whose full resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
