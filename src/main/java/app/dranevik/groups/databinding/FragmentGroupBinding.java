/*
 * Connects the fragment_group layout to typed fields for a screen built from plain views, custom
 * WidgetGroupDetail and WidgetGroupMenu views, a RealtimeBlurView and several included sub-layouts
 * with their own bindings. Inflation goes through inflate, which always ends in bind, and bind can
 * also be called alone on a root that already exists. bind checks all required ids in a fixed
 * order and builds the object only when none is missing; otherwise it throws with the first
 * missing id's resource name.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.DividerBinding;
import app.dranevik.groups.R;
import app.dranevik.groups.ui.custom_ui.WidgetGroupDetail;
import app.dranevik.groups.ui.custom_ui.WidgetGroupMenu;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;

/**
 * Only getRoot comes from ViewBinding; the rest is one public final field per required view, fixed
 * at construction.
 */
public final class FragmentGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed as a public field; it becomes this type through the cast
   * at the end of bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView adminMessages;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView buttonMore;

  /**
   * divider and divider2 are two separate DividerBinding objects made from two included views with
   * different ids, both wrapped by the same DividerBinding.bind.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final DividerBinding divider2;

  /**
   * Typed as the custom WidgetGroupDetail class, so the view under group_admin must be an instance
   * of it; the same holds for the other WidgetGroupDetail and WidgetGroupMenu fields.
   */
  @NonNull
  public final WidgetGroupDetail groupAdmin;

  @NonNull
  public final WidgetGroupDetail groupCreateDate;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final ImageView groupImageMini;

  @NonNull
  public final WidgetGroupDetail groupLocation;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final WidgetGroupDetail groupPhone;

  @NonNull
  public final WidgetGroupDetail groupType;

  @NonNull
  public final MaterialButton joinButton;

  /**
   * Holds the binding of the included app bar layout rather than its view, as recognitionBlock
   * does for its own sub-layout.
   */
  @NonNull
  public final GroupAppBarBinding layoutAppbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final WidgetGroupMenu menuChat;

  @NonNull
  public final WidgetGroupMenu menuInvite;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final WidgetGroupMenu menuMenu;

  /**
   * Typed as plain View, so any view type under the placeholder id satisfies bind.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView posts;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WidgetRecognitionBlockBinding recognitionBlock;

  /**
   * Private so that only bind creates instances; it just copies each argument into its field and
   * checks nothing itself.
   */
  private FragmentGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView adminMessages, @NonNull ImageView arrowRight,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView buttonMore,
      @NonNull DividerBinding divider, @NonNull DividerBinding divider2,
      @NonNull WidgetGroupDetail groupAdmin, @NonNull WidgetGroupDetail groupCreateDate,
      @NonNull TextView groupDescription, @NonNull ImageView groupImage,
      @NonNull ImageView groupImageMini, @NonNull WidgetGroupDetail groupLocation,
      @NonNull TextView groupName, @NonNull WidgetGroupDetail groupPhone,
      @NonNull WidgetGroupDetail groupType, @NonNull MaterialButton joinButton,
      @NonNull GroupAppBarBinding layoutAppbar, @NonNull LinearLayout linear,
      @NonNull WidgetGroupMenu menuChat, @NonNull WidgetGroupMenu menuInvite,
      @NonNull LinearLayoutCompat menuLayout, @NonNull WidgetGroupMenu menuMenu,
      @NonNull View placeholder, @NonNull RecyclerView posts, @NonNull ProgressBar progressbar,
      @NonNull WidgetRecognitionBlockBinding recognitionBlock) {
    this.rootView = rootView;
    this.adminMessages = adminMessages;
    this.arrowRight = arrowRight;
    this.blurView = blurView;
    this.buttonMore = buttonMore;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupAdmin = groupAdmin;
    this.groupCreateDate = groupCreateDate;
    this.groupDescription = groupDescription;
    this.groupImage = groupImage;
    this.groupImageMini = groupImageMini;
    this.groupLocation = groupLocation;
    this.groupName = groupName;
    this.groupPhone = groupPhone;
    this.groupType = groupType;
    this.joinButton = joinButton;
    this.layoutAppbar = layoutAppbar;
    this.linear = linear;
    this.menuChat = menuChat;
    this.menuInvite = menuInvite;
    this.menuLayout = menuLayout;
    this.menuMenu = menuMenu;
    this.placeholder = placeholder;
    this.posts = posts;
    this.progressbar = progressbar;
    this.recognitionBlock = recognitionBlock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lends its layout params to the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding all these ids with the expected view types, whether inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: with admin_messages,
    // arrow_right and blurView present but button_more absent, the fourth check breaks with id
    // equal to R.id.button_more, so divider and later ids are never checked and only button_more
    // is reported.
    missingId: {
      id = R.id.admin_messages;
      RecyclerView adminMessages = ViewBindings.findChildViewById(rootView, id);
      if (adminMessages == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.blurView;
      // The generic lookup casts its result to RealtimeBlurView at this assignment, so a view of
      // another class under blurView fails with ClassCastException rather than the missing-view
      // message.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so an exception from DividerBinding.bind ends
      // this method before divider2 is checked.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.group_admin;
      WidgetGroupDetail groupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.group_create_date;
      WidgetGroupDetail groupCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateDate == null) {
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

      id = R.id.group_image_mini;
      ImageView groupImageMini = ViewBindings.findChildViewById(rootView, id);
      if (groupImageMini == null) {
        break missingId;
      }

      id = R.id.group_location;
      WidgetGroupDetail groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_phone;
      WidgetGroupDetail groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_type;
      WidgetGroupDetail groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      GroupAppBarBinding binding_layoutAppbar = GroupAppBarBinding.bind(layoutAppbar);

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.menu_chat;
      WidgetGroupMenu menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.menu_invite;
      WidgetGroupMenu menuInvite = ViewBindings.findChildViewById(rootView, id);
      if (menuInvite == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_menu;
      WidgetGroupMenu menuMenu = ViewBindings.findChildViewById(rootView, id);
      if (menuMenu == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.posts;
      RecyclerView posts = ViewBindings.findChildViewById(rootView, id);
      if (posts == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recognition_block;
      View recognitionBlock = ViewBindings.findChildViewById(rootView, id);
      if (recognitionBlock == null) {
        break missingId;
      }
      WidgetRecognitionBlockBinding binding_recognitionBlock = WidgetRecognitionBlockBinding.bind(recognitionBlock);

      // All lookups succeeded by this point, so every argument is non-null; the root is cast to
      // LinearLayoutCompat only now, after its children were checked.
      return new FragmentGroupBinding((LinearLayoutCompat) rootView, adminMessages, arrowRight,
          blurView, buttonMore, binding_divider, binding_divider2, groupAdmin, groupCreateDate,
          groupDescription, groupImage, groupImageMini, groupLocation, groupName, groupPhone,
          groupType, joinButton, binding_layoutAppbar, linear, menuChat, menuInvite, menuLayout,
          menuMenu, placeholder, posts, progressbar, binding_recognitionBlock);
    }
    // Reached only through a break from the block above; getResourceName maps the numeric id to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
