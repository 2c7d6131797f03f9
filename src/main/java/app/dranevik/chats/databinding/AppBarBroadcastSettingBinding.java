/*
 * Binds the app_bar_broadcast_setting layout to typed, final fields. inflate builds the view tree
 * and passes its root to bind. bind looks up six child views by id and either returns a binding
 * that holds all of them or throws, naming the first id it could not find. The layout's root must
 * be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class AppBarBroadcastSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final ProgressBar homeprogress;

  @NonNull
  public final TextView textTitle;

  private AppBarBroadcastSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView dropDownArrow,
      @NonNull FrameLayout frameImage, @NonNull ShapeableImageView groupImage,
      @NonNull ProgressBar homeprogress, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.dropDownArrow = dropDownArrow;
    this.frameImage = frameImage;
    this.groupImage = groupImage;
    this.homeprogress = homeprogress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree gets no layout params from any parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching and then adds the view by hand if asked. That way
    // bind receives the layout's own root, not the parent that inflate returns when it attaches.
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBroadcastSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor. The lookups run in a fixed order, so only the first missing view is reported.
    // For example, if button_back is found but dropDownArrow is not, the message names the
    // dropDownArrow resource.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.dropDownArrow;
      ImageView dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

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

      id = R.id.homeprogress;
      ProgressBar homeprogress = ViewBindings.findChildViewById(rootView, id);
      if (homeprogress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all six children were found.
      return new AppBarBroadcastSettingBinding((ConstraintLayout) rootView, buttonBack,
          dropDownArrow, frameImage, groupImage, homeprogress, textTitle);
    }
    // Turns the int id into its resource name so the message is readable. The result is thrown as
    // a NullPointerException, not returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
