/*
 * Binds the item_group_invite layout. inflate builds the tree, and bind resolves the row's seven
 * child views by id and stores them with the root in final fields. The root appears twice, as the
 * private rootView returned by getRoot() and as the public container field, and both hold the same
 * ConstraintLayout. Two fields, deleteInvite and joinButton, share the WidgetJoinButton type and
 * are told apart only by their ids. If any child is missing, bind throws a NullPointerException
 * naming the first missing id in its lookup order, so a returned binding always has every field
 * set.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.button.WidgetJoinButton;
import app.dranevik.groups.R;

public final class ItemGroupInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reachable as a public field instead of through getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WidgetJoinButton deleteInvite;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final CardView groupImageBg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetJoinButton joinButton;

  @NonNull
  public final TextView membersCount;

  private ItemGroupInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WidgetJoinButton deleteInvite,
      @NonNull TextView groupDescription, @NonNull ImageView groupImage,
      @NonNull CardView groupImageBg, @NonNull TextView groupName,
      @NonNull WidgetJoinButton joinButton, @NonNull TextView membersCount) {
    this.rootView = rootView;
    this.container = container;
    this.deleteInvite = deleteInvite;
    this.groupDescription = groupDescription;
    this.groupImage = groupImage;
    this.groupImageBg = groupImageBg;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.membersCount = membersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false provides parent-derived layout params
    // while this method keeps control of attachment. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delete_invite;
      // The lookup order decides which id the error names: if both delete_invite and join_button
      // are absent, the message names delete_invite.
      WidgetJoinButton deleteInvite = ViewBindings.findChildViewById(rootView, id);
      if (deleteInvite == null) {
        break missingId;
      }

      id = R.id.group_description;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_image_bg;
      CardView groupImageBg = ViewBindings.findChildViewById(rootView, id);
      if (groupImageBg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.join_button;
      WidgetJoinButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.members_count;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      return new ItemGroupInviteBinding((ConstraintLayout) rootView, container, deleteInvite,
          groupDescription, groupImage, groupImageBg, groupName, joinButton, membersCount);
    }
    // Only reachable through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
