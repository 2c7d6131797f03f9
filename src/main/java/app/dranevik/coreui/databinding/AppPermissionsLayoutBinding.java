/*
 * Holds typed references to the views of the app_permissions_layout resource, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which looks up every child by resource id and
 * builds the object only when all of them are found. The private constructor only stores the
 * references, so each public field is set once and never reassigned. getRoot hands back the root
 * for placing on a screen.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AppPermissionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGuard;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhotos;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final MaterialButton mbContinue;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPermissionsTitle;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPhotosDesc;

  @NonNull
  public final TextView tvSettingsDesc;

  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * Guidelines are looked up like any other child, so a layout lacking either one makes bind throw
   * even though they draw nothing.
   */
  @NonNull
  public final Guideline verticalGuideEnd16;

  @NonNull
  public final Guideline verticalGuideStart16;

  private AppPermissionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCamera, @NonNull ImageView imgGuard, @NonNull ImageView imgLocation,
      @NonNull ImageView imgPhotos, @NonNull ImageView imgSettings,
      @NonNull MaterialButton mbContinue, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCameraDesc, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvPermissionsTitle, @NonNull TextView tvPhotos,
      @NonNull TextView tvPhotosDesc, @NonNull TextView tvSettingsDesc,
      @NonNull TextView tvSettingsTitle, @NonNull Guideline verticalGuideEnd16,
      @NonNull Guideline verticalGuideStart16) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgGuard = imgGuard;
    this.imgLocation = imgLocation;
    this.imgPhotos = imgPhotos;
    this.imgSettings = imgSettings;
    this.mbContinue = mbContinue;
    this.toolbar = toolbar;
    this.tvCameraDesc = tvCameraDesc;
    this.tvCameraTitle = tvCameraTitle;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPermissionsTitle = tvPermissionsTitle;
    this.tvPhotos = tvPhotos;
    this.tvPhotosDesc = tvPhotosDesc;
    this.tvSettingsDesc = tvSettingsDesc;
    this.tvSettingsTitle = tvSettingsTitle;
    this.verticalGuideEnd16 = verticalGuideEnd16;
    this.verticalGuideStart16 = verticalGuideStart16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static AppPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // for the root; attachToParent may be true only with a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.app_permissions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPermissionsLayoutBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it names the missing view rather
    // than the last one found.
    int id;
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_guard;
      ImageView imgGuard = ViewBindings.findChildViewById(rootView, id);
      if (imgGuard == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_photos;
      ImageView imgPhotos = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotos == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      MaterialButton mbContinue = ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_permissions_title;
      TextView tvPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_photos_desc;
      TextView tvPhotosDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosDesc == null) {
        break missingId;
      }

      id = R.id.tv_settings_desc;
      TextView tvSettingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDesc == null) {
        break missingId;
      }

      id = R.id.tv_settings_title;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guide_end_16;
      Guideline verticalGuideEnd16 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideEnd16 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_start_16;
      Guideline verticalGuideStart16 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideStart16 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other view type
      // passed to bind throws ClassCastException here, after all children were found.
      return new AppPermissionsLayoutBinding((ConstraintLayout) rootView, imgCamera, imgGuard,
          imgLocation, imgPhotos, imgSettings, mbContinue, toolbar, tvCameraDesc, tvCameraTitle,
          tvLocationDesc, tvLocationTitle, tvPermissionsTitle, tvPhotos, tvPhotosDesc,
          tvSettingsDesc, tvSettingsTitle, verticalGuideEnd16, verticalGuideStart16);
    }
    // Turns the numeric id into its full resource name for the message, so a missing child
    // surfaces as a NullPointerException naming it rather than as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
