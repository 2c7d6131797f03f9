/*
 * Binds the dialog_group_member_action layout, a LinearLayoutCompat with three text options, to
 * typed fields. Inflation always passes through bind. bind either finds all three options or
 * throws a NullPointerException that names the absent id.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;

public final class DialogGroupMemberActionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView makeGroupAdmin;

  @NonNull
  public final TextView removeFromGroup;

  @NonNull
  public final TextView viewProfile;

  private DialogGroupMemberActionBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView makeGroupAdmin, @NonNull TextView removeFromGroup, @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.makeGroupAdmin = makeGroupAdmin;
    this.removeFromGroup = removeFromGroup;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupMemberActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMemberActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_member_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupMemberActionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search makes a break carry the id of the first absent view, checked
    // in the order make_group_admin, remove_from_group, view_profile.
    missingId: {
      id = R.id.make_group_admin;
      TextView makeGroupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (makeGroupAdmin == null) {
        break missingId;
      }

      id = R.id.remove_from_group;
      TextView removeFromGroup = ViewBindings.findChildViewById(rootView, id);
      if (removeFromGroup == null) {
        break missingId;
      }

      id = R.id.view_profile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new DialogGroupMemberActionBinding((LinearLayoutCompat) rootView, makeGroupAdmin, removeFromGroup, viewProfile);
    }
    // If remove_from_group is absent, the first lookup succeeds and the message names
    // id/remove_from_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
