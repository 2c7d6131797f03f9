/*
 * Binds the flow_media_center_dialog_image_viewer layout, holding its close icon and image as
 * typed fields next to the ConstraintLayout root. The inflate overloads delegate to bind, which
 * checks both ids in order and throws a NullPointerException naming the first absent one, so a
 * returned binding always has both views.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.media_center.R;

public final class FlowMediaCenterDialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  private FlowMediaCenterDialogImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMediaCenterDialogImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because no container exists to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMediaCenterDialogImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterward requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.flow_media_center_dialog_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMediaCenterDialogImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FlowMediaCenterDialogImageViewerBinding((ConstraintLayout) rootView, close, image);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
