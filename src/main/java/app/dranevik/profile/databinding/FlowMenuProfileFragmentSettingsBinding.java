/*
 * Holds typed references to the views of the flow_menu_profile_fragment_settings layout, so
 * callers can reach them without repeated findViewById calls. An instance comes from inflate,
 * which inflates the layout and passes its top view to bind, or from calling bind directly on a
 * view that already holds this layout. bind looks up each required id in a fixed order and wraps
 * the two divider includes in DividerBinding. It constructs the instance only after every lookup
 * succeeds; the first missing view ends the search with a NullPointerException that names its
 * resource. After construction nothing changes, and getRoot hands back the top ConstraintLayout
 * for attaching to a screen.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.social_textview.SocialEditText;
import app.dranevik.coreui.databinding.DividerBinding;
import app.dranevik.profile.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All public fields are final and assigned once in the private constructor, so an instance always
 * reflects the views found when bind ran; a freshly inflated layout needs a new instance.
 */
public final class FlowMenuProfileFragmentSettingsBinding implements ViewBinding {
  /**
   * The top view given to bind, cast to ConstraintLayout; getRoot returns it, and the public root
   * field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final View divider;

  /**
   * Holds the binding of an included divider layout rather than a bare View, so the included
   * layout's views are reached through its fields; divier3 below works the same way.
   */
  @NonNull
  public final DividerBinding divier2;

  @NonNull
  public final DividerBinding divier3;

  @NonNull
  public final SocialEditText etShortBio;

  @NonNull
  public final TextInputEditText etUserHandle;

  @NonNull
  public final TextInputEditText etUserLocation;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final TextView makePrivateDescription;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The same object as rootView, exposed publicly; bind takes it from the top view itself instead
   * of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final SwitchCompat switchMakePrivate;

  @NonNull
  public final TextView tagCuratedContent;

  @NonNull
  public final TextInputLayout textInputBio;

  @NonNull
  public final TextInputLayout textInputHandler;

  @NonNull
  public final TextInputLayout textInputLocation;

  @NonNull
  public final TextInputLayout textInputUsername;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvMakePrivate;

  @NonNull
  public final TextView tvSelectInterest;

  @NonNull
  public final TextView tvShortBio;

  @NonNull
  public final TextView tvUserHandle;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which passes a non-null, already found view for
   * each argument.
   */
  private FlowMenuProfileFragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageButton buttonBack, @NonNull View divider,
      @NonNull DividerBinding divier2, @NonNull DividerBinding divier3,
      @NonNull SocialEditText etShortBio, @NonNull TextInputEditText etUserHandle,
      @NonNull TextInputEditText etUserLocation, @NonNull TextInputEditText etUserName,
      @NonNull ImageView imgUserAvatar, @NonNull LinearProgressIndicator linearProgress,
      @NonNull TextView makePrivateDescription, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvTags,
      @NonNull ConstraintLayout secondConstraint, @NonNull SwitchCompat switchMakePrivate,
      @NonNull TextView tagCuratedContent, @NonNull TextInputLayout textInputBio,
      @NonNull TextInputLayout textInputHandler, @NonNull TextInputLayout textInputLocation,
      @NonNull TextInputLayout textInputUsername, @NonNull TextView textTitle,
      @NonNull TextView tvMakePrivate, @NonNull TextView tvSelectInterest,
      @NonNull TextView tvShortBio, @NonNull TextView tvUserHandle, @NonNull TextView tvUserLocation,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.buttonBack = buttonBack;
    this.divider = divider;
    this.divier2 = divier2;
    this.divier3 = divier3;
    this.etShortBio = etShortBio;
    this.etUserHandle = etUserHandle;
    this.etUserLocation = etUserLocation;
    this.etUserName = etUserName;
    this.imgUserAvatar = imgUserAvatar;
    this.linearProgress = linearProgress;
    this.makePrivateDescription = makePrivateDescription;
    this.nestedScroll = nestedScroll;
    this.root = root;
    this.rvTags = rvTags;
    this.secondConstraint = secondConstraint;
    this.switchMakePrivate = switchMakePrivate;
    this.tagCuratedContent = tagCuratedContent;
    this.textInputBio = textInputBio;
    this.textInputHandler = textInputHandler;
    this.textInputLocation = textInputLocation;
    this.textInputUsername = textInputUsername;
    this.textTitle = textTitle;
    this.tvMakePrivate = tvMakePrivate;
    this.tvSelectInterest = tvSelectInterest;
    this.tvShortBio = tvShortBio;
    this.tvUserHandle = tvUserHandle;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's top view are not turned into layout
   * params until the caller adds the view to a container itself.
   */
  @NonNull
  public static FlowMenuProfileFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own top view,
    // which bind needs. parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it holds this layout; the lookups follow
   * field order and stop at the first missing id.
   */
  @NonNull
  public static FlowMenuProfileFragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that failed rather
      // than the one checked before it.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divier2;
      View divier2;
      // Looked up as a plain View and null-checked first, so a missing include is reported under
      // divier2 here; only then is it wrapped in DividerBinding.
      divier2 = ViewBindings.findChildViewById(rootView, id);
      if (divier2 == null) {
        break missingId;
      }
      DividerBinding divier2DividerBinding = DividerBinding.bind(divier2);

      id = R.id.divier3;
      View divier3;
      divier3 = ViewBindings.findChildViewById(rootView, id);
      if (divier3 == null) {
        break missingId;
      }
      DividerBinding divier3DividerBinding = DividerBinding.bind(divier3);

      id = R.id.et_short_bio;
      SocialEditText etShortBio = ViewBindings.findChildViewById(rootView, id);
      if (etShortBio == null) {
        break missingId;
      }

      id = R.id.et_user_handle;
      TextInputEditText etUserHandle = ViewBindings.findChildViewById(rootView, id);
      if (etUserHandle == null) {
        break missingId;
      }

      id = R.id.et_user_location;
      TextInputEditText etUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (etUserLocation == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.make_private_description;
      TextView makePrivateDescription = ViewBindings.findChildViewById(rootView, id);
      if (makePrivateDescription == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup happens here: the root field is the top view itself, and the cast throws
      // ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.second_constraint;
      ConstraintLayout secondConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraint == null) {
        break missingId;
      }

      id = R.id.switch_make_private;
      SwitchCompat switchMakePrivate = ViewBindings.findChildViewById(rootView, id);
      if (switchMakePrivate == null) {
        break missingId;
      }

      id = R.id.tag_curated_content;
      TextView tagCuratedContent = ViewBindings.findChildViewById(rootView, id);
      if (tagCuratedContent == null) {
        break missingId;
      }

      id = R.id.text_input_bio;
      TextInputLayout textInputBio = ViewBindings.findChildViewById(rootView, id);
      if (textInputBio == null) {
        break missingId;
      }

      id = R.id.text_input_handler;
      TextInputLayout textInputHandler = ViewBindings.findChildViewById(rootView, id);
      if (textInputHandler == null) {
        break missingId;
      }

      id = R.id.text_input_location;
      TextInputLayout textInputLocation = ViewBindings.findChildViewById(rootView, id);
      if (textInputLocation == null) {
        break missingId;
      }

      id = R.id.text_input_username;
      TextInputLayout textInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsername == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_make_private;
      TextView tvMakePrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePrivate == null) {
        break missingId;
      }

      id = R.id.tv_select_interest;
      TextView tvSelectInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInterest == null) {
        break missingId;
      }

      id = R.id.tv_short_bio;
      TextView tvShortBio = ViewBindings.findChildViewById(rootView, id);
      if (tvShortBio == null) {
        break missingId;
      }

      id = R.id.tv_user_handle;
      TextView tvUserHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHandle == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private field, so
      // rootView and root refer to one object.
      return new FlowMenuProfileFragmentSettingsBinding((ConstraintLayout) rootView, btnSave,
          buttonBack, divider, divier2DividerBinding, divier3DividerBinding, etShortBio,
          etUserHandle, etUserLocation, etUserName, imgUserAvatar, linearProgress,
          makePrivateDescription, nestedScroll, root, rvTags, secondConstraint, switchMakePrivate,
          tagCuratedContent, textInputBio, textInputHandler, textInputLocation, textInputUsername,
          textTitle, tvMakePrivate, tvSelectInterest, tvShortBio, tvUserHandle, tvUserLocation,
          tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing tv_user_name yields a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view produces this exception, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
