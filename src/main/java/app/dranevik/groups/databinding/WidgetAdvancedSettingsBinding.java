/*
 * Binds the widget_advanced_settings layout, whose LinearLayoutCompat root must contain fourteen
 * children. These are five WidgetSwitchItem toggles, a TextInputEditText for the group code with
 * three TextViews, an ExpandableLayout, two LinearLayoutCompat containers and two included
 * layouts. Both inflate paths end in bind, which looks up the children in a fixed order and builds
 * the object only when every lookup has succeeded. The two included layouts are exposed as their
 * own binding objects rather than as raw views, so their inner views are reached through those
 * bindings, and their root views through getRoot().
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
import app.dranevik.groups.ui.custom_ui.WidgetSwitchItem;

import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class WidgetAdvancedSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addMenuAction;

  @NonNull
  public final WidgetSwitchItem enableChat;

  @NonNull
  public final WidgetSwitchItem enableLeaderboards;

  @NonNull
  public final WidgetSwitchItem enablePosting;

  @NonNull
  public final TextInputEditText etGroupCode;

  @NonNull
  public final ExpandableLayout expAdvancedSettings;

  /**
   * Binding for the included private-group layout. bind builds it from the view it finds under
   * layout_maker_private.
   */
  @NonNull
  public final WidgetMakeGroupPrivateBinding layoutMakerPrivate;

  /**
   * Binding for the included secret-group layout. bind builds it from the view it finds under
   * layout_secret_group.
   */
  @NonNull
  public final WidgetMakeGroupSecretBinding layoutSecretGroup;

  @NonNull
  public final LinearLayoutCompat linearAction;

  @NonNull
  public final WidgetSwitchItem setActions;

  @NonNull
  public final WidgetSwitchItem showAdmin;

  @NonNull
  public final TextView textCodeHint;

  @NonNull
  public final TextView tvAdvancedSettings;

  @NonNull
  public final TextView tvGroupCode;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned views.
   */
  private WidgetAdvancedSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addMenuAction, @NonNull WidgetSwitchItem enableChat,
      @NonNull WidgetSwitchItem enableLeaderboards, @NonNull WidgetSwitchItem enablePosting,
      @NonNull TextInputEditText etGroupCode, @NonNull ExpandableLayout expAdvancedSettings,
      @NonNull WidgetMakeGroupPrivateBinding layoutMakerPrivate,
      @NonNull WidgetMakeGroupSecretBinding layoutSecretGroup,
      @NonNull LinearLayoutCompat linearAction, @NonNull WidgetSwitchItem setActions,
      @NonNull WidgetSwitchItem showAdmin, @NonNull TextView textCodeHint,
      @NonNull TextView tvAdvancedSettings, @NonNull TextView tvGroupCode) {
    this.rootView = rootView;
    this.addMenuAction = addMenuAction;
    this.enableChat = enableChat;
    this.enableLeaderboards = enableLeaderboards;
    this.enablePosting = enablePosting;
    this.etGroupCode = etGroupCode;
    this.expAdvancedSettings = expAdvancedSettings;
    this.layoutMakerPrivate = layoutMakerPrivate;
    this.layoutSecretGroup = layoutSecretGroup;
    this.linearAction = linearAction;
    this.setActions = setActions;
    this.showAdmin = showAdmin;
    this.textCodeHint = textCodeHint;
    this.tvAdvancedSettings = tvAdvancedSettings;
    this.tvGroupCode = tvGroupCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated tree is returned detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the view is added by hand below, so the parent only provides
    // layout parameters. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvancedSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null. For example, if both
      // add_menu_action and show_admin were absent, the exception would name only add_menu_action,
      // because id still holds that value when the break happens.
      id = R.id.add_menu_action;
      LinearLayoutCompat addMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (addMenuAction == null) {
        break missingId;
      }

      id = R.id.enable_chat;
      WidgetSwitchItem enableChat = ViewBindings.findChildViewById(rootView, id);
      if (enableChat == null) {
        break missingId;
      }

      id = R.id.enable_leaderboards;
      WidgetSwitchItem enableLeaderboards = ViewBindings.findChildViewById(rootView, id);
      if (enableLeaderboards == null) {
        break missingId;
      }

      id = R.id.enable_posting;
      WidgetSwitchItem enablePosting = ViewBindings.findChildViewById(rootView, id);
      if (enablePosting == null) {
        break missingId;
      }

      id = R.id.et_group_code;
      TextInputEditText etGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (etGroupCode == null) {
        break missingId;
      }

      id = R.id.exp_advanced_settings;
      ExpandableLayout expAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (expAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.layout_maker_private;
      // Found as a plain View because only its id is known at this level; the next line wraps it
      // in the included layout's binding.
      View layoutMakerPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakerPrivate == null) {
        break missingId;
      }
      // This call runs before the lookups that follow it, so any exception it throws surfaces
      // before layout_secret_group and the later views are checked.
      WidgetMakeGroupPrivateBinding binding_layoutMakerPrivate = WidgetMakeGroupPrivateBinding.bind(layoutMakerPrivate);

      id = R.id.layout_secret_group;
      View layoutSecretGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecretGroup == null) {
        break missingId;
      }
      WidgetMakeGroupSecretBinding binding_layoutSecretGroup = WidgetMakeGroupSecretBinding.bind(layoutSecretGroup);

      id = R.id.linearAction;
      LinearLayoutCompat linearAction = ViewBindings.findChildViewById(rootView, id);
      if (linearAction == null) {
        break missingId;
      }

      id = R.id.set_actions;
      WidgetSwitchItem setActions = ViewBindings.findChildViewById(rootView, id);
      if (setActions == null) {
        break missingId;
      }

      id = R.id.show_admin;
      WidgetSwitchItem showAdmin = ViewBindings.findChildViewById(rootView, id);
      if (showAdmin == null) {
        break missingId;
      }

      id = R.id.text_code_hint;
      TextView textCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (textCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings;
      TextView tvAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_group_code;
      TextView tvGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCode == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException rather than the NullPointerException below
      // if the root is not a LinearLayoutCompat.
      return new WidgetAdvancedSettingsBinding((LinearLayoutCompat) rootView, addMenuAction,
          enableChat, enableLeaderboards, enablePosting, etGroupCode, expAdvancedSettings,
          binding_layoutMakerPrivate, binding_layoutSecretGroup, linearAction, setActions,
          showAdmin, textCodeHint, tvAdvancedSettings, tvGroupCode);
    }
    // Reached only through a break. id holds the first missing resource id, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
