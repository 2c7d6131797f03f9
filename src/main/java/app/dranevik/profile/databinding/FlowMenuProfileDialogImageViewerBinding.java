/*
 * Binds flow_menu_profile_dialog_image_viewer, whose ConstraintLayout root holds a close image and
 * a RecyclerView. inflate creates the views and hands the root to bind. bind finds close first and
 * image_list second, and returns the binding only if both exist. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

public final class FlowMenuProfileDialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView imageList;

  private FlowMenuProfileDialogImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.close = close;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileDialogImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps bind working on the inflated root; with true
    // the inflater would return the parent.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_image_viewer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogImageViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If both views are missing, the error names close, since the search stops at the first
      // failure.
      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout root has to be a ConstraintLayout.
      return new FlowMenuProfileDialogImageViewerBinding((ConstraintLayout) rootView, close,
          imageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
