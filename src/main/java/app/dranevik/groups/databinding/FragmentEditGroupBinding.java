/*
 * Ties the fragment_edit_group layout to typed references so callers reach its views without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated root to bind directly. bind resolves every
 * required id in a fixed order, wraps included sub-layouts in their own binding classes, and only
 * then runs the private constructor, so an instance exists only when every lookup succeeded. A
 * missing id stops construction with an exception naming that id.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding, whose one required method getRoot returns the inflated root; everything
 * else is public final fields set once in the constructor.
 */
public final class FragmentEditGroupBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat; bind casts the passed root to this type only
   * after all child lookups, so a root of another type fails with ClassCastException only once
   * every required child was found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView allPending;

  /**
   * Holds the binding wrapping the included app bar layout, not the view itself; the same applies
   * to explodeGroupchat and the four widget fields at the end.
   */
  @NonNull
  public final AppBarEditGroupBinding appbar;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final TextInputEditText etAboutGroup;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final TextInputEditText etGroupTagline;

  @NonNull
  public final WidgetGroupchatExplodeBinding explodeGroupchat;

  @NonNull
  public final LinearLayoutCompat groupMembersLayout;

  @NonNull
  public final RecyclerView groupMembersList;

  @NonNull
  public final LinearLayoutCompat inviteMembers;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final NestedScrollView nestedScrollEdit;

  @NonNull
  public final LinearLayoutCompat pendingRequestsLayout;

  @NonNull
  public final RecyclerView pendingRequestsList;

  @NonNull
  public final TextView pendingsCount;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTagline;

  @NonNull
  public final WidgetAdvancedSettingsBinding widgetAdvancedSettings;

  @NonNull
  public final WidgetGroupDetailsBinding widgetGroupDetails;

  @NonNull
  public final WidgetHandoffGroupBinding widgetHandoffGroup;

  @NonNull
  public final LayoutLeaveGroupBinding widgetLeaveGroup;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks of its own, relying on bind having rejected every missing view.
   */
  private FragmentEditGroupBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView allPending,
      @NonNull AppBarEditGroupBinding appbar, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull TextInputEditText etAboutGroup, @NonNull TextInputEditText etGroupName,
      @NonNull TextInputEditText etGroupTagline,
      @NonNull WidgetGroupchatExplodeBinding explodeGroupchat,
      @NonNull LinearLayoutCompat groupMembersLayout, @NonNull RecyclerView groupMembersList,
      @NonNull LinearLayoutCompat inviteMembers, @NonNull LinearLayoutCompat llParent,
      @NonNull TextView membersCount, @NonNull NestedScrollView nestedScrollEdit,
      @NonNull LinearLayoutCompat pendingRequestsLayout, @NonNull RecyclerView pendingRequestsList,
      @NonNull TextView pendingsCount, @NonNull TextView tvAbout, @NonNull TextView tvGroupName,
      @NonNull TextView tvTagline, @NonNull WidgetAdvancedSettingsBinding widgetAdvancedSettings,
      @NonNull WidgetGroupDetailsBinding widgetGroupDetails,
      @NonNull WidgetHandoffGroupBinding widgetHandoffGroup,
      @NonNull LayoutLeaveGroupBinding widgetLeaveGroup) {
    this.rootView = rootView;
    this.allPending = allPending;
    this.appbar = appbar;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.etAboutGroup = etAboutGroup;
    this.etGroupName = etGroupName;
    this.etGroupTagline = etGroupTagline;
    this.explodeGroupchat = explodeGroupchat;
    this.groupMembersLayout = groupMembersLayout;
    this.groupMembersList = groupMembersList;
    this.inviteMembers = inviteMembers;
    this.llParent = llParent;
    this.membersCount = membersCount;
    this.nestedScrollEdit = nestedScrollEdit;
    this.pendingRequestsLayout = pendingRequestsLayout;
    this.pendingRequestsList = pendingRequestsList;
    this.pendingsCount = pendingsCount;
    this.tvAbout = tvAbout;
    this.tvGroupName = tvGroupName;
    this.tvTagline = tvTagline;
    this.widgetAdvancedSettings = widgetAdvancedSettings;
    this.widgetGroupDetails = widgetGroupDetails;
    this.widgetHandoffGroup = widgetHandoffGroup;
    this.widgetLeaveGroup = widgetLeaveGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no parent to
   * derive layout params for the root from.
   */
  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the inflater can build layout params for the root from it, and attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all the listed ids with matching types, not only roots
   * inflated by the methods above.
   */
  @NonNull
  public static FragmentEditGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps straight to the shared error code after this block; id is
    // reassigned before every lookup, so it names the view being sought when the jump happens.
    // Example: if allPending and appbar are found but dot1 is not, id still holds R.id.dot1 and
    // the message names dot1's resource.
    missingId: {
      id = R.id.allPending;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another type under this id raises ClassCastException instead of the missing-view error.
      TextView allPending = ViewBindings.findChildViewById(rootView, id);
      if (allPending == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found; any exception from
      // AppBarEditGroupBinding.bind leaves this method at once, before later ids are checked.
      AppBarEditGroupBinding binding_appbar = AppBarEditGroupBinding.bind(appbar);

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.et_about_group;
      TextInputEditText etAboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (etAboutGroup == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.et_group_tagline;
      TextInputEditText etGroupTagline = ViewBindings.findChildViewById(rootView, id);
      if (etGroupTagline == null) {
        break missingId;
      }

      id = R.id.explode_groupchat;
      View explodeGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (explodeGroupchat == null) {
        break missingId;
      }
      WidgetGroupchatExplodeBinding binding_explodeGroupchat = WidgetGroupchatExplodeBinding.bind(explodeGroupchat);

      id = R.id.group_members_layout;
      LinearLayoutCompat groupMembersLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersLayout == null) {
        break missingId;
      }

      id = R.id.group_members_List;
      RecyclerView groupMembersList = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersList == null) {
        break missingId;
      }

      id = R.id.invite_members;
      LinearLayoutCompat inviteMembers = ViewBindings.findChildViewById(rootView, id);
      if (inviteMembers == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayoutCompat llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.members_count;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.nested_scroll_edit;
      NestedScrollView nestedScrollEdit = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollEdit == null) {
        break missingId;
      }

      id = R.id.pending_requests_layout;
      LinearLayoutCompat pendingRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsLayout == null) {
        break missingId;
      }

      id = R.id.pending_requests_list;
      RecyclerView pendingRequestsList = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestsList == null) {
        break missingId;
      }

      id = R.id.pendings_count;
      TextView pendingsCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingsCount == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      id = R.id.widget_advanced_settings;
      View widgetAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (widgetAdvancedSettings == null) {
        break missingId;
      }
      WidgetAdvancedSettingsBinding binding_widgetAdvancedSettings = WidgetAdvancedSettingsBinding.bind(widgetAdvancedSettings);

      id = R.id.widget_group_details;
      View widgetGroupDetails = ViewBindings.findChildViewById(rootView, id);
      if (widgetGroupDetails == null) {
        break missingId;
      }
      WidgetGroupDetailsBinding binding_widgetGroupDetails = WidgetGroupDetailsBinding.bind(widgetGroupDetails);

      id = R.id.widget_handoff_group;
      View widgetHandoffGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetHandoffGroup == null) {
        break missingId;
      }
      WidgetHandoffGroupBinding binding_widgetHandoffGroup = WidgetHandoffGroupBinding.bind(widgetHandoffGroup);

      id = R.id.widget_leave_group;
      View widgetLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetLeaveGroup == null) {
        break missingId;
      }
      LayoutLeaveGroupBinding binding_widgetLeaveGroup = LayoutLeaveGroupBinding.bind(widgetLeaveGroup);

      // Reached only when every lookup above found its view, so each argument is non-null; the
      // cast of rootView is the last step here that can fail.
      return new FragmentEditGroupBinding((LinearLayoutCompat) rootView, allPending,
          binding_appbar, dot1, dot2, etAboutGroup, etGroupName, etGroupTagline,
          binding_explodeGroupchat, groupMembersLayout, groupMembersList, inviteMembers, llParent,
          membersCount, nestedScrollEdit, pendingRequestsLayout, pendingRequestsList, pendingsCount,
          tvAbout, tvGroupName, tvTagline, binding_widgetAdvancedSettings,
          binding_widgetGroupDetails, binding_widgetHandoffGroup, binding_widgetLeaveGroup);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
