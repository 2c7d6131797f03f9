/*
 * Binds the dialog_group_info layout, a LinearLayoutCompat holding a cancel button, four option
 * texts, a nested row and two spacer views. inflate always hands off to bind. bind resolves all
 * eight children by id and constructs the binding only when every one exists. Because each field
 * is final and non-null, code that uses the binding never needs to check for missing views.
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
import com.google.android.material.button.MaterialButton;

public final class DialogGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView editSettings;

  @NonNull
  public final TextView leaveGroup;

  @NonNull
  public final LinearLayoutCompat llSecondRow;

  @NonNull
  public final TextView reportGroup;

  @NonNull
  public final TextView shareGroup;

  /**
   * Typed only as View, so any class of view carrying the space1 id satisfies the lookup; the same
   * holds for space2.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  private DialogGroupInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton cancelButton, @NonNull TextView editSettings, @NonNull TextView leaveGroup, @NonNull LinearLayoutCompat llSecondRow, @NonNull TextView reportGroup, @NonNull TextView shareGroup, @NonNull View space1, @NonNull View space2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editSettings = editSettings;
    this.leaveGroup = leaveGroup;
    this.llSecondRow = llSecondRow;
    this.reportGroup = reportGroup;
    this.shareGroup = shareGroup;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater; a true value with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked for, so leaving the block early tells
    // the code after it which id was missing. Eight views are checked in a fixed order.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_settings;
      TextView editSettings = ViewBindings.findChildViewById(rootView, id);
      if (editSettings == null) {
        break missingId;
      }

      id = R.id.leave_group;
      TextView leaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroup == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      // A nested container is also found, since findChildViewById searches below the root's
      // children rather than only at the top level.
      LinearLayoutCompat llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.report_group;
      TextView reportGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportGroup == null) {
        break missingId;
      }

      id = R.id.share_group;
      TextView shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayoutCompat.
      return new DialogGroupInfoBinding((LinearLayoutCompat) rootView, cancelButton, editSettings, leaveGroup, llSecondRow, reportGroup, shareGroup, space1, space2);
    }
    // With space2 absent, for instance, the message ends in id/space2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
