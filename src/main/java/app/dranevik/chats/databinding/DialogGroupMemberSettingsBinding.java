/*
 * Binds the dialog_group_member_settings layout, whose root is a LinearLayoutCompat holding a
 * handle and four member action rows. The inflate overloads create the view and pass it to bind,
 * and bind also accepts an existing view. bind searches for the five children by id one after
 * another. It either returns a holder with all of them or throws a NullPointerException naming the
 * first one it could not find.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

public final class DialogGroupMemberSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayoutCompat llMakeGroupAdmin;

  @NonNull
  public final LinearLayoutCompat llRemoveAdmin;

  @NonNull
  public final LinearLayoutCompat llRemoveFromGroup;

  @NonNull
  public final LinearLayoutCompat llViewProfile;

  /**
   * Only bind reaches this constructor, and only once every lookup has returned a view, so all
   * fields are non-null.
   */
  private DialogGroupMemberSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView handle, @NonNull LinearLayoutCompat llMakeGroupAdmin,
      @NonNull LinearLayoutCompat llRemoveAdmin, @NonNull LinearLayoutCompat llRemoveFromGroup,
      @NonNull LinearLayoutCompat llViewProfile) {
    this.rootView = rootView;
    this.handle = handle;
    this.llMakeGroupAdmin = llMakeGroupAdmin;
    this.llRemoveAdmin = llRemoveAdmin;
    this.llRemoveFromGroup = llRemoveFromGroup;
    this.llViewProfile = llViewProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupMemberSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMemberSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, because false keeps the view detached. addView
    // below attaches it, so attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_member_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupMemberSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order handle, ll_make_group_admin, ll_remove_admin, ll_remove_from_group,
    // ll_view_profile. For example, a layout missing ll_remove_admin fails with that id's resource
    // name, and the last two rows are never searched.
    missingId: {
      id = R.id.handle;
      // The result is cast to the declared type of the local variable. A view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ll_make_group_admin;
      LinearLayoutCompat llMakeGroupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llMakeGroupAdmin == null) {
        break missingId;
      }

      id = R.id.ll_remove_admin;
      LinearLayoutCompat llRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAdmin == null) {
        break missingId;
      }

      id = R.id.ll_remove_from_group;
      LinearLayoutCompat llRemoveFromGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveFromGroup == null) {
        break missingId;
      }

      id = R.id.ll_view_profile;
      LinearLayoutCompat llViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (llViewProfile == null) {
        break missingId;
      }

      // The root is cast last. If it is not a LinearLayoutCompat, ClassCastException is thrown
      // even though all five children were found.
      return new DialogGroupMemberSettingsBinding((LinearLayoutCompat) rootView, handle,
          llMakeGroupAdmin, llRemoveAdmin, llRemoveFromGroup, llViewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
