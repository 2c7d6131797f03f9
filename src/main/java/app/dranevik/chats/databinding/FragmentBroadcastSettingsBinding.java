/*
 * Binds the broadcast settings layout to typed, final fields, including two included layouts that
 * are held as their own bindings. inflate builds the tree from
 * R.layout.fragment_broadcast_settings and hands it to bind. bind resolves twenty children by id
 * in a fixed order and constructs the holder only after all of them are found. Otherwise it
 * throws, naming the first id it could not find, so a returned instance never has a null field.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.coreui.customview.SLDivider;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBroadcastSettingsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayoutCompat, so a layout whose root has another type
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView broadcastName;

  @NonNull
  public final TextView buttonExplode;

  @NonNull
  public final ConstraintLayout clExplod;

  @NonNull
  public final SLDivider divider4;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ImageView ivMuteIcon;

  /**
   * A nested binding for the included app bar layout, not a view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final AppBarBroadcastSettingBinding layoutAppbar;

  /**
   * Also a nested binding, built after the app bar binding succeeds; bind never reaches this
   * lookup if the app bar is missing.
   */
  @NonNull
  public final WidgetLeaveBroadcastBinding leaveBroadcastLayout;

  @NonNull
  public final LinearLayoutCompat llMemberCount;

  @NonNull
  public final LinearLayoutCompat llUserTag;

  @NonNull
  public final LinearLayoutCompat lyMuteNotifications;

  @NonNull
  public final LinearLayoutCompat lyViewMedia;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEditAction;

  @NonNull
  public final TextView tvLeaveGroup;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvMuteText;

  @NonNull
  public final TextView tvUserTags;

  @NonNull
  public final ChipGroup userTags;

  private FragmentBroadcastSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView broadcastName, @NonNull TextView buttonExplode,
      @NonNull ConstraintLayout clExplod, @NonNull SLDivider divider4,
      @NonNull TextInputEditText etGroupName, @NonNull ImageView ivMuteIcon,
      @NonNull AppBarBroadcastSettingBinding layoutAppbar,
      @NonNull WidgetLeaveBroadcastBinding leaveBroadcastLayout,
      @NonNull LinearLayoutCompat llMemberCount, @NonNull LinearLayoutCompat llUserTag,
      @NonNull LinearLayoutCompat lyMuteNotifications, @NonNull LinearLayoutCompat lyViewMedia,
      @NonNull TextView memberCount, @NonNull TextView tvDescription, @NonNull TextView tvEditAction,
      @NonNull TextView tvLeaveGroup, @NonNull TextView tvMembers, @NonNull TextView tvMuteText,
      @NonNull TextView tvUserTags, @NonNull ChipGroup userTags) {
    // Stores the references exactly as passed without checking them; the constructor is private,
    // so bind is the only caller and has already checked each view for null.
    this.rootView = rootView;
    this.broadcastName = broadcastName;
    this.buttonExplode = buttonExplode;
    this.clExplod = clExplod;
    this.divider4 = divider4;
    this.etGroupName = etGroupName;
    this.ivMuteIcon = ivMuteIcon;
    this.layoutAppbar = layoutAppbar;
    this.leaveBroadcastLayout = leaveBroadcastLayout;
    this.llMemberCount = llMemberCount;
    this.llUserTag = llUserTag;
    this.lyMuteNotifications = lyMuteNotifications;
    this.lyViewMedia = lyViewMedia;
    this.memberCount = memberCount;
    this.tvDescription = tvDescription;
    this.tvEditAction = tvEditAction;
    this.tvLeaveGroup = tvLeaveGroup;
    this.tvMembers = tvMembers;
    this.tvMuteText = tvMuteText;
    this.tvUserTags = tvUserTags;
    this.userTags = userTags;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller then places getRoot() into a container,
    // for example by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here so the inflater returns the layout root itself; attaching is
    // done by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_broadcast_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the throw while id still holds
    // the id that failed. Example: if ly_view_media is missing, the eleven lookups before it
    // succeed, the break leaves id equal to R.id.ly_view_media, and later ids such as member_count
    // are never checked.
    missingId: {
      id = R.id.broadcast_name;
      TextView broadcastName = ViewBindings.findChildViewById(rootView, id);
      if (broadcastName == null) {
        break missingId;
      }

      id = R.id.button_explode;
      TextView buttonExplode = ViewBindings.findChildViewById(rootView, id);
      if (buttonExplode == null) {
        break missingId;
      }

      id = R.id.clExplod;
      ConstraintLayout clExplod = ViewBindings.findChildViewById(rootView, id);
      if (clExplod == null) {
        break missingId;
      }

      id = R.id.divider4;
      SLDivider divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.iv_mute_icon;
      ImageView ivMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteIcon == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // Binding the include here, before later lookups, means an error inside the app bar layout
      // surfaces as that binding's own exception, naming a view inside the app bar rather than one
      // in this layout.
      AppBarBroadcastSettingBinding binding_layoutAppbar = AppBarBroadcastSettingBinding.bind(layoutAppbar);

      id = R.id.leave_broadcast_layout;
      View leaveBroadcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveBroadcastLayout == null) {
        break missingId;
      }
      // Same pattern as the app bar: the include must exist under this root, and its own bind
      // checks its inner views.
      WidgetLeaveBroadcastBinding binding_leaveBroadcastLayout = WidgetLeaveBroadcastBinding.bind(leaveBroadcastLayout);

      id = R.id.ll_member_count;
      LinearLayoutCompat llMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCount == null) {
        break missingId;
      }

      id = R.id.ll_user_tag;
      LinearLayoutCompat llUserTag = ViewBindings.findChildViewById(rootView, id);
      if (llUserTag == null) {
        break missingId;
      }

      id = R.id.ly_mute_notifications;
      LinearLayoutCompat lyMuteNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lyMuteNotifications == null) {
        break missingId;
      }

      id = R.id.ly_view_media;
      LinearLayoutCompat lyViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyViewMedia == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit_action;
      TextView tvEditAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAction == null) {
        break missingId;
      }

      id = R.id.tv_leave_group;
      TextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveGroup == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_mute_text;
      TextView tvMuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteText == null) {
        break missingId;
      }

      id = R.id.tv_user_tags;
      TextView tvUserTags = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTags == null) {
        break missingId;
      }

      id = R.id.user_tags;
      ChipGroup userTags = ViewBindings.findChildViewById(rootView, id);
      if (userTags == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; many parameters share a type (four
      // LinearLayoutCompat, nine TextView), so two swapped arguments still compile and silently
      // bind the wrong views.
      return new FragmentBroadcastSettingsBinding((LinearLayoutCompat) rootView, broadcastName,
          buttonExplode, clExplod, divider4, etGroupName, ivMuteIcon, binding_layoutAppbar,
          binding_leaveBroadcastLayout, llMemberCount, llUserTag, lyMuteNotifications, lyViewMedia,
          memberCount, tvDescription, tvEditAction, tvLeaveGroup, tvMembers, tvMuteText, tvUserTags,
          userTags);
    }
    // Only reachable through a break; getResourceName gives a name of the form package:id/entry,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
