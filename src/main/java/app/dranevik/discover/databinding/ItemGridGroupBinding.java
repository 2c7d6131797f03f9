/*
 * Wraps the item_grid_group layout: inflate builds the view tree and passes its root to bind,
 * which looks up each required child by id and stores the views in final fields so callers reach
 * them without repeated lookups. Binding succeeds in full or not at all: bind either finds every
 * child and calls the private constructor, or throws naming the first id it could not find. The
 * container field is the root itself, so container and getRoot return one object.
 */
package app.dranevik.discover.databinding;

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
import app.dranevik.discover.R;

public final class ItemGridGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetJoinButton adminButton;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up, because the
   * child lookup searches only below the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView groupDescriptionDummy;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final CardView groupImageLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetJoinButton joinButton;

  @NonNull
  public final WidgetJoinButton joinRequestedButton;

  @NonNull
  public final WidgetJoinButton leaveButton;

  @NonNull
  public final TextView membersSize;

  @NonNull
  public final WidgetJoinButton ownerOwner;

  private ItemGridGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetJoinButton adminButton, @NonNull ConstraintLayout container,
      @NonNull TextView groupDescription, @NonNull TextView groupDescriptionDummy,
      @NonNull ImageView groupImage, @NonNull CardView groupImageLayout,
      @NonNull TextView groupName, @NonNull WidgetJoinButton joinButton,
      @NonNull WidgetJoinButton joinRequestedButton, @NonNull WidgetJoinButton leaveButton,
      @NonNull TextView membersSize, @NonNull WidgetJoinButton ownerOwner) {
    this.rootView = rootView;
    this.adminButton = adminButton;
    this.container = container;
    this.groupDescription = groupDescription;
    this.groupDescriptionDummy = groupDescriptionDummy;
    this.groupImage = groupImage;
    this.groupImageLayout = groupImageLayout;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.joinRequestedButton = joinRequestedButton;
    this.leaveButton = leaveButton;
    this.membersSize = membersSize;
    this.ownerOwner = ownerOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is returned unattached.
   */
  @NonNull
  public static ItemGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // expects. A non-null parent is still used to build matching layout params, and attaching is
    // done in the next step.
    View root = inflater.inflate(R.layout.item_grid_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridGroupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // message can name it. For example, if every view up to group_image is found but
    // group_image_layout is not, the exception reports group_image_layout.
    int id;
    missingId: {
      id = R.id.adminButton;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // return type means a view of another class under this id fails with ClassCastException at
      // this assignment, not with null.
      WidgetJoinButton adminButton = ViewBindings.findChildViewById(rootView, id);
      if (adminButton == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and a root of any other class fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_description;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_description_dummy;
      TextView groupDescriptionDummy = ViewBindings.findChildViewById(rootView, id);
      if (groupDescriptionDummy == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_image_layout;
      CardView groupImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupImageLayout == null) {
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

      id = R.id.join_requested_button;
      WidgetJoinButton joinRequestedButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestedButton == null) {
        break missingId;
      }

      id = R.id.leave_button;
      WidgetJoinButton leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.members_size;
      TextView membersSize = ViewBindings.findChildViewById(rootView, id);
      if (membersSize == null) {
        break missingId;
      }

      id = R.id.ownerOwner;
      WidgetJoinButton ownerOwner = ViewBindings.findChildViewById(rootView, id);
      if (ownerOwner == null) {
        break missingId;
      }

      return new ItemGridGroupBinding((ConstraintLayout) rootView, adminButton, container,
          groupDescription, groupDescriptionDummy, groupImage, groupImageLayout, groupName,
          joinButton, joinRequestedButton, leaveButton, membersSize, ownerOwner);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
