/*
 * Wraps the inflated group-detail layout and exposes its required child views, plus the bindings
 * of its included sub-layouts, as final fields. Callers get an instance in one of two ways:
 * inflate builds the layout resource, optionally attaches it to a parent and hands the root to
 * bind, or bind is called directly on a view that is already inflated. bind looks up every child
 * by id in a fixed order and wraps each included layout in its own binding type. It then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. An instance keeps no state beyond these view references.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.DividerBinding;
import app.dranevik.groups.R;

/**
 * Every field is final and set once in the constructor, so the references never change after bind
 * returns; they all point into the tree whose root getRoot returns.
 */
public final class FragmentGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final DividerBinding divider3;

  @NonNull
  public final WidgetGroupchatExplodeBinding explodeGroupChat;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetHandoffGroupBinding handOffLeaveGroupLayout;

  @NonNull
  public final AppBarEditGroupBinding layoutAppbar;

  @NonNull
  public final LayoutLeaveGroupBinding leaveGroupLayout;

  @NonNull
  public final LinearLayoutCompat lyMuteNotifications;

  @NonNull
  public final LinearLayoutCompat lySeeAll;

  @NonNull
  public final LinearLayoutCompat lyViewMedia;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final RecyclerView myUsers;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView viewAll;

  private FragmentGroupDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DividerBinding divider2, @NonNull DividerBinding divider3,
      @NonNull WidgetGroupchatExplodeBinding explodeGroupChat, @NonNull TextView groupName,
      @NonNull WidgetHandoffGroupBinding handOffLeaveGroupLayout,
      @NonNull AppBarEditGroupBinding layoutAppbar, @NonNull LayoutLeaveGroupBinding leaveGroupLayout,
      @NonNull LinearLayoutCompat lyMuteNotifications, @NonNull LinearLayoutCompat lySeeAll,
      @NonNull LinearLayoutCompat lyViewMedia, @NonNull TextView memberCount,
      @NonNull RecyclerView myUsers, @NonNull TextView tvGroupName, @NonNull TextView tvMembers,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.explodeGroupChat = explodeGroupChat;
    this.groupName = groupName;
    this.handOffLeaveGroupLayout = handOffLeaveGroupLayout;
    this.layoutAppbar = layoutAppbar;
    this.leaveGroupLayout = leaveGroupLayout;
    this.lyMuteNotifications = lyMuteNotifications;
    this.lySeeAll = lySeeAll;
    this.lyViewMedia = lyViewMedia;
    this.memberCount = memberCount;
    this.myUsers = myUsers;
    this.tvGroupName = tvGroupName;
    this.tvMembers = tvMembers;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // layout's own root; with true it would return parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_group_detail, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and id still
    // holds the id that failed, because each step assigns id before its lookup.
    missingId: {
      id = R.id.divider2;
      View divider2;
      divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped by its own binding class,
      // whose bind checks that layout's children in turn.
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.divider3;
      View divider3;
      divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      DividerBinding binding_divider3 = DividerBinding.bind(divider3);

      id = R.id.explode_group_chat;
      View explodeGroupChat;
      explodeGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (explodeGroupChat == null) {
        break missingId;
      }
      WidgetGroupchatExplodeBinding binding_explodeGroupChat = WidgetGroupchatExplodeBinding.bind(explodeGroupChat);

      id = R.id.group_name;
      TextView groupName;
      groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.hand_off_leave_group_layout;
      View handOffLeaveGroupLayout;
      handOffLeaveGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (handOffLeaveGroupLayout == null) {
        break missingId;
      }
      WidgetHandoffGroupBinding binding_handOffLeaveGroupLayout = WidgetHandoffGroupBinding.bind(handOffLeaveGroupLayout);

      id = R.id.layout_appbar;
      View layoutAppbar;
      layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      AppBarEditGroupBinding binding_layoutAppbar = AppBarEditGroupBinding.bind(layoutAppbar);

      id = R.id.leave_group_layout;
      View leaveGroupLayout;
      leaveGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupLayout == null) {
        break missingId;
      }
      LayoutLeaveGroupBinding binding_leaveGroupLayout = LayoutLeaveGroupBinding.bind(leaveGroupLayout);

      id = R.id.ly_mute_notifications;
      LinearLayoutCompat lyMuteNotifications;
      lyMuteNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lyMuteNotifications == null) {
        break missingId;
      }

      id = R.id.ly_see_all;
      LinearLayoutCompat lySeeAll;
      lySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (lySeeAll == null) {
        break missingId;
      }

      id = R.id.ly_view_media;
      LinearLayoutCompat lyViewMedia;
      lyViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyViewMedia == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount;
      memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.my_users;
      RecyclerView myUsers;
      myUsers = ViewBindings.findChildViewById(rootView, id);
      if (myUsers == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName;
      tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers;
      tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll;
      viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentGroupDetailBinding((LinearLayoutCompat) rootView, binding_divider2,
          binding_divider3, binding_explodeGroupChat, groupName, binding_handOffLeaveGroupLayout,
          binding_layoutAppbar, binding_leaveGroupLayout, lyMuteNotifications, lySeeAll, lyViewMedia,
          memberCount, myUsers, tvGroupName, tvMembers, viewAll); 
    }
    // Converts the id left by the failed step into its resource name. For example, if divider2 and
    // divider3 are found but explode_group_chat is not, id still equals R.id.explode_group_chat
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
