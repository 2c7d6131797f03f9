/*
 * Holds typed references to every view of the fragment_group_settings layout, so callers reach
 * them as fields instead of searching the tree. An instance comes from inflate, which builds the
 * tree and passes its root to bind, or from bind alone on a tree inflated elsewhere. bind resolves
 * twenty-four child ids in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Five of those entries are included layouts, kept as their own binding objects
 * rather than raw views. Every field is final and set once, so the object shares no mutable state
 * after construction.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.coreui.databinding.DividerBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances exist only through the static bind, since the constructor is private, and each one
 * belongs to exactly one inflated view tree.
 */
public final class FragmentGroupSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContact;

  @NonNull
  public final ImageView buttonBack;

  /**
   * divider2 and divider3 hold DividerBinding objects wrapping the included divider layouts, so
   * the views inside each divider are reached through these objects, not through fields of this
   * class.
   */
  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final DividerBinding divider3;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final TextInputEditText etGroupName;

  /**
   * explodeGroupChat, handOffLeaveGroupLayout and leaveGroupLayout are likewise nested bindings,
   * one for each included widget layout, each built by its own class's bind.
   */
  @NonNull
  public final WidgetExplodeGroupChatBinding explodeGroupChat;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetHandoffLeaveGroupBinding handOffLeaveGroupLayout;

  @NonNull
  public final ProgressBar homeprogress;

  @NonNull
  public final ImageView ivMuteIcon;

  @NonNull
  public final WidgetLeaveGroupBinding leaveGroupLayout;

  @NonNull
  public final LinearLayoutCompat lyMuteNotifications;

  @NonNull
  public final LinearLayoutCompat lySeeAll;

  @NonNull
  public final LinearLayoutCompat lyViewMedia;

  /**
   * myUsers is typed as RecyclerView, so the view found under R.id.my_users must be of that class,
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView myUsers;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvEditAction;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMembersCount;

  @NonNull
  public final TextView tvMuteNotifications;

  @NonNull
  public final TextView viewAll;

  /**
   * Stores each argument unchanged in the matching field; bind calls it only after every lookup
   * has succeeded, so no field is ever null.
   */
  private FragmentGroupSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContact, @NonNull ImageView buttonBack,
      @NonNull DividerBinding divider2, @NonNull DividerBinding divider3,
      @NonNull ImageView dropDownArrow, @NonNull TextInputEditText etGroupName,
      @NonNull WidgetExplodeGroupChatBinding explodeGroupChat, @NonNull FrameLayout frameImage,
      @NonNull ShapeableImageView groupImage, @NonNull TextView groupName,
      @NonNull WidgetHandoffLeaveGroupBinding handOffLeaveGroupLayout,
      @NonNull ProgressBar homeprogress, @NonNull ImageView ivMuteIcon,
      @NonNull WidgetLeaveGroupBinding leaveGroupLayout,
      @NonNull LinearLayoutCompat lyMuteNotifications, @NonNull LinearLayoutCompat lySeeAll,
      @NonNull LinearLayoutCompat lyViewMedia, @NonNull RecyclerView myUsers,
      @NonNull TextView textTitle, @NonNull TextView tvEditAction, @NonNull TextView tvGroupName,
      @NonNull TextView tvMembersCount, @NonNull TextView tvMuteNotifications,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.buttonBack = buttonBack;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dropDownArrow = dropDownArrow;
    this.etGroupName = etGroupName;
    this.explodeGroupChat = explodeGroupChat;
    this.frameImage = frameImage;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.handOffLeaveGroupLayout = handOffLeaveGroupLayout;
    this.homeprogress = homeprogress;
    this.ivMuteIcon = ivMuteIcon;
    this.leaveGroupLayout = leaveGroupLayout;
    this.lyMuteNotifications = lyMuteNotifications;
    this.lySeeAll = lySeeAll;
    this.lyViewMedia = lyViewMedia;
    this.myUsers = myUsers;
    this.textTitle = textTitle;
    this.tvEditAction = tvEditAction;
    this.tvGroupName = tvGroupName;
    this.tvMembersCount = tvMembersCount;
    this.tvMuteNotifications = tvMuteNotifications;
    this.viewAll = viewAll;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received, with the narrower type declared in
   * place of View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes of the XML root become no layout params, and
   * the result is left unattached.
   */
  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because passing true would make inflate return parent
    // instead of the layout root, and bind would then search the wrong tree; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_group_settings, parent, false);
    // The root is added by hand when asked, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with this layout's shape; each lookup searches the descendants of rootView,
   * and the first absent id ends the whole bind.
   */
  @NonNull
  public static FragmentGroupSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below. For example, if only et_group_name were absent, the five
    // lookups before it succeed, id still holds R.id.et_group_name at the break, and the ids after
    // it are never checked.
    missingId: {
      id = R.id.add_contact;
      LinearLayoutCompat addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.divider2;
      // An included layout is found as a plain View and wrapped by its binding class at once,
      // before the next lookup, so that wrapping happens even if a later id turns out to be
      // missing.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      DividerBinding binding_divider3 = DividerBinding.bind(divider3);

      id = R.id.dropDownArrow;
      ImageView dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.explode_group_chat;
      View explodeGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (explodeGroupChat == null) {
        break missingId;
      }
      WidgetExplodeGroupChatBinding binding_explodeGroupChat = WidgetExplodeGroupChatBinding.bind(explodeGroupChat);

      id = R.id.frame_image;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.group_image;
      ShapeableImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.hand_off_leave_group_layout;
      View handOffLeaveGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (handOffLeaveGroupLayout == null) {
        break missingId;
      }
      WidgetHandoffLeaveGroupBinding binding_handOffLeaveGroupLayout = WidgetHandoffLeaveGroupBinding.bind(handOffLeaveGroupLayout);

      id = R.id.homeprogress;
      ProgressBar homeprogress = ViewBindings.findChildViewById(rootView, id);
      if (homeprogress == null) {
        break missingId;
      }

      id = R.id.iv_mute_icon;
      ImageView ivMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteIcon == null) {
        break missingId;
      }

      id = R.id.leave_group_layout;
      View leaveGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupLayout == null) {
        break missingId;
      }
      WidgetLeaveGroupBinding binding_leaveGroupLayout = WidgetLeaveGroupBinding.bind(leaveGroupLayout);

      id = R.id.ly_mute_notifications;
      LinearLayoutCompat lyMuteNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lyMuteNotifications == null) {
        break missingId;
      }

      id = R.id.ly_see_all;
      LinearLayoutCompat lySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (lySeeAll == null) {
        break missingId;
      }

      id = R.id.ly_view_media;
      LinearLayoutCompat lyViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyViewMedia == null) {
        break missingId;
      }

      id = R.id.my_users;
      RecyclerView myUsers = ViewBindings.findChildViewById(rootView, id);
      if (myUsers == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_action;
      TextView tvEditAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAction == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_members_count;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tvMuteNotifications;
      TextView tvMuteNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteNotifications == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayoutCompat; a tree with any other
      // root type fails here with a ClassCastException, even though all children were found.
      return new FragmentGroupSettingsBinding((LinearLayoutCompat) rootView, addContact,
          buttonBack, binding_divider2, binding_divider3, dropDownArrow, etGroupName,
          binding_explodeGroupChat, frameImage, groupImage, groupName, binding_handOffLeaveGroupLayout,
          homeprogress, ivMuteIcon, binding_leaveGroupLayout, lyMuteNotifications, lySeeAll,
          lyViewMedia, myUsers, textTitle, tvEditAction, tvGroupName, tvMembersCount,
          tvMuteNotifications, viewAll);
    }
    // Converts the numeric id into its resource name, so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract, so a caller never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
