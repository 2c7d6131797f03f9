/*
 * Binds the item_group_small_down layout. It is a ConstraintLayout row with a group image, name,
 * description, distance and member count, plus a LinearLayoutCompat named btn and five
 * WidgetJoinButton fields. inflate builds the tree and calls bind, which resolves each child by id
 * in declaration order. bind either builds the binding with all of them or throws naming the first
 * id that has no view. container is the root itself, so it and getRoot return the same object.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.button.WidgetJoinButton;
import app.dranevik.discover.R;

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * final, so the views held never change for the life of a binding.
 */
public final class ItemGroupSmallDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetJoinButton adminButton;

  @NonNull
  public final LinearLayoutCompat btn;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through container apply
   * to the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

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
  public final WidgetJoinButton joinRequestedButton;

  @NonNull
  public final WidgetJoinButton leaveButton;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final WidgetJoinButton ownerOwner;

  private ItemGroupSmallDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetJoinButton adminButton, @NonNull LinearLayoutCompat btn,
      @NonNull ConstraintLayout container, @NonNull TextView distance,
      @NonNull TextView groupDescription, @NonNull ImageView groupImage,
      @NonNull CardView groupImageBg, @NonNull TextView groupName,
      @NonNull WidgetJoinButton joinButton, @NonNull WidgetJoinButton joinRequestedButton,
      @NonNull WidgetJoinButton leaveButton, @NonNull TextView membersCount,
      @NonNull WidgetJoinButton ownerOwner) {
    this.rootView = rootView;
    this.adminButton = adminButton;
    this.btn = btn;
    this.container = container;
    this.distance = distance;
    this.groupDescription = groupDescription;
    this.groupImage = groupImage;
    this.groupImageBg = groupImageBg;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.joinRequestedButton = joinRequestedButton;
    this.leaveButton = leaveButton;
    this.membersCount = membersCount;
    this.ownerOwner = ownerOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSmallDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSmallDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout root that bind casts. Attaching happens just after.
    View root = inflater.inflate(R.layout.item_group_small_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSmallDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null leaves the block with id still set to the
      // failing id. For example, if admin_button and btn are found but distance is missing, the
      // exception names distance and no later id is checked.
      id = R.id.admin_button;
      WidgetJoinButton adminButton = ViewBindings.findChildViewById(rootView, id);
      if (adminButton == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayoutCompat btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Taken from the root by cast because the child lookup never matches the root itself. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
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

      id = R.id.members_count;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.owner_owner;
      WidgetJoinButton ownerOwner = ViewBindings.findChildViewById(rootView, id);
      if (ownerOwner == null) {
        break missingId;
      }

      return new ItemGroupSmallDownBinding((ConstraintLayout) rootView, adminButton, btn, container,
          distance, groupDescription, groupImage, groupImageBg, groupName, joinButton,
          joinRequestedButton, leaveButton, membersCount, ownerOwner);
    }
    // getResourceName gives the id's package:type/name text. An id these resources do not know
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
