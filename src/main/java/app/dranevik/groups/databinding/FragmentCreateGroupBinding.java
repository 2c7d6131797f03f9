/*
 * Gives typed access to the create-group screen laid out in fragment_create_group: a toolbar,
 * name, tagline and about fields, image views, member and suggestion lists, and a progress bar.
 * Three included sub-layouts are exposed as their own bindings rather than as raw views. Inflation
 * always ends in bind, which resolves all 21 required children under the root in alphabetical
 * order of field name. It wraps each included sub-layout as soon as it is found and throws on the
 * first child absent. getRoot returns the outer LinearLayoutCompat, which must also be the
 * layout's root type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.social_textview.SocialEditText;
import app.dranevik.groups.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateGroupBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; a layout whose root is
   * another type cannot be bound here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final SocialEditText etAboutGroup;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final TextInputEditText etGroupTagline;

  /**
   * Holds a binding object built from the group_admin_layout child, not the child view itself.
   */
  @NonNull
  public final WidgetGroupAdminBinding groupAdminLayout;

  @NonNull
  public final LinearLayoutCompat groupMembersLayout;

  @NonNull
  public final ConstraintLayout imageViewGroup;

  @NonNull
  public final LinearLayoutCompat inviteMembers;

  @NonNull
  public final ShapeableImageView ivImageGroup;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTagline;

  /**
   * Like groupAdminLayout, this field and widgetGroupDetails hold bindings created from their
   * found child views during bind.
   */
  @NonNull
  public final WidgetAdvancedSettingsBinding widgetAdvancedSettings;

  @NonNull
  public final WidgetGroupDetailsBinding widgetGroupDetails;

  private FragmentCreateGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar appbar, @NonNull TextView createButton,
      @NonNull SocialEditText etAboutGroup, @NonNull TextInputEditText etGroupName,
      @NonNull TextInputEditText etGroupTagline, @NonNull WidgetGroupAdminBinding groupAdminLayout,
      @NonNull LinearLayoutCompat groupMembersLayout, @NonNull ConstraintLayout imageViewGroup,
      @NonNull LinearLayoutCompat inviteMembers, @NonNull ShapeableImageView ivImageGroup,
      @NonNull ImageView ivImageIcon, @NonNull LinearProgressIndicator linearProgress,
      @NonNull LinearLayoutCompat llParent, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView suggestions, @NonNull TextView tvAbout, @NonNull TextView tvAddImage,
      @NonNull TextView tvGroupName, @NonNull TextView tvTagline,
      @NonNull WidgetAdvancedSettingsBinding widgetAdvancedSettings,
      @NonNull WidgetGroupDetailsBinding widgetGroupDetails) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createButton = createButton;
    this.etAboutGroup = etAboutGroup;
    this.etGroupName = etGroupName;
    this.etGroupTagline = etGroupTagline;
    this.groupAdminLayout = groupAdminLayout;
    this.groupMembersLayout = groupMembersLayout;
    this.imageViewGroup = imageViewGroup;
    this.inviteMembers = inviteMembers;
    this.ivImageGroup = ivImageGroup;
    this.ivImageIcon = ivImageIcon;
    this.linearProgress = linearProgress;
    this.llParent = llParent;
    this.scrollView = scrollView;
    this.suggestions = suggestions;
    this.tvAbout = tvAbout;
    this.tvAddImage = tvAddImage;
    this.tvGroupName = tvGroupName;
    this.tvTagline = tvTagline;
    this.widgetAdvancedSettings = widgetAdvancedSettings;
    this.widgetGroupDetails = widgetGroupDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params, so this form suits
    // callers that supply params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // which is the view bind must receive. Attachment is done by addView below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each step reassigns id before its lookup, so a break always leaves id naming the child just
    // found absent; views from earlier successful lookups are simply discarded.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.create_button;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.et_about_group;
      SocialEditText etAboutGroup = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.group_admin_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding created next.
      View groupAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind escapes this
      // method directly and skips the missing-id message below.
      WidgetGroupAdminBinding binding_groupAdminLayout = WidgetGroupAdminBinding.bind(groupAdminLayout);

      id = R.id.group_members_layout;
      LinearLayoutCompat groupMembersLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersLayout == null) {
        break missingId;
      }

      id = R.id.imageViewGroup;
      ConstraintLayout imageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroup == null) {
        break missingId;
      }

      id = R.id.invite_members;
      LinearLayoutCompat inviteMembers = ViewBindings.findChildViewById(rootView, id);
      if (inviteMembers == null) {
        break missingId;
      }

      id = R.id.iv_image_group;
      ShapeableImageView ivImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivImageGroup == null) {
        break missingId;
      }

      id = R.id.iv_image_icon;
      ImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayoutCompat llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.suggestions;
      RecyclerView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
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
      // Same pattern as the admin layout: find the included view, then bind it; a failure inside
      // that bind propagates unchanged.
      WidgetAdvancedSettingsBinding binding_widgetAdvancedSettings = WidgetAdvancedSettingsBinding.bind(widgetAdvancedSettings);

      id = R.id.widget_group_details;
      View widgetGroupDetails = ViewBindings.findChildViewById(rootView, id);
      if (widgetGroupDetails == null) {
        break missingId;
      }
      // The last nested binding is built only after all 20 earlier lookups succeeded, so it never
      // runs on a partly found tree.
      WidgetGroupDetailsBinding binding_widgetGroupDetails = WidgetGroupDetailsBinding.bind(widgetGroupDetails);

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // every child, nested bindings included, was resolved.
      return new FragmentCreateGroupBinding((LinearLayoutCompat) rootView, appbar, createButton,
          etAboutGroup, etGroupName, etGroupTagline, binding_groupAdminLayout, groupMembersLayout,
          imageViewGroup, inviteMembers, ivImageGroup, ivImageIcon, linearProgress, llParent,
          scrollView, suggestions, tvAbout, tvAddImage, tvGroupName, tvTagline,
          binding_widgetAdvancedSettings, binding_widgetGroupDetails);
    }
    // For example, a layout lacking both tv_about and tv_tagline fails on tv_about, the earlier
    // name in lookup order, and the message names only that id. Fixing it then reveals tv_tagline
    // on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
