/*
 * Binds the recycler_app_item layout to typed references for its icon, text views, progress
 * indicator and the root itself. inflate builds the tree, optionally attaches it, and delegates to
 * bind. bind finds six children by id and throws a NullPointerException naming the first missing
 * one. The root must be a ConstraintLayout, and it is exposed twice: through getRoot and through
 * the container field.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.application.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecyclerAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  /**
   * This is the very same object that getRoot returns, not a separate child, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imgAppIcon;

  @NonNull
  public final TextView numUsers;

  @NonNull
  public final TextView selectButton;

  /**
   * The constructor is private, so the only path to an instance is bind, after all six child
   * lookups have succeeded.
   */
  private RecyclerAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDescription, @NonNull TextView appName,
      @NonNull CircularProgressIndicator circularProgress, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView imgAppIcon, @NonNull TextView numUsers,
      @NonNull TextView selectButton) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appName = appName;
    this.circularProgress = circularProgress;
    this.container = container;
    this.imgAppIcon = imgAppIcon;
    this.numUsers = numUsers;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams for the root. Attaching is done afterwards,
    // and a true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAppItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.app_description;
      // Lookups skip the root itself and search its descendants, which is why the root can stand
      // in as container without an id check.
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // container comes from casting the root, not from a lookup, so it can never be the missing
      // view. The cast sits after the first three lookups. For example, if the root is a
      // FrameLayout that has app_description, app_name and circular_progress, the
      // ClassCastException is thrown here before img_app_icon is ever checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_app_icon;
      ShapeableImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.num_users;
      TextView numUsers = ViewBindings.findChildViewById(rootView, id);
      if (numUsers == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as container, so the two fields
      // always match.
      return new RecyclerAppItemBinding((ConstraintLayout) rootView, appDescription, appName,
          circularProgress, container, imgAppIcon, numUsers, selectButton);
    }
    // id names the failed lookup. If num_users and select_button are both absent, the message
    // names num_users.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
