/*
 * Binds the bottom_sheet_group_images layout: a handle image and three LinearLayoutCompat rows,
 * one each for camera, gallery and remove. inflate builds the tree and passes the root to bind.
 * bind resolves the four children by id in a fixed order and returns a binding only when all four
 * exist. Otherwise it throws, naming the first missing id. The root is cast to LinearLayoutCompat
 * and exposed through getRoot.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

public final class BottomSheetGroupImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llGallery;

  @NonNull
  public final LinearLayoutCompat llRemove;

  private BottomSheetGroupImagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView handle, @NonNull LinearLayoutCompat llCamera,
      @NonNull LinearLayoutCompat llGallery, @NonNull LinearLayoutCompat llRemove) {
    this.rootView = rootView;
    this.handle = handle;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llRemove = llRemove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGroupImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so bind always receives the layout root.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_group_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupImagesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id naming that view. For example, if handle
    // and ll_camera are found but ll_gallery is not, the exception names ll_gallery, and ll_remove
    // is never looked up.
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayoutCompat llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayoutCompat llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      // The three row views share their type with the root, but only the root goes through the
      // cast. The rows come typed from findChildViewById.
      return new BottomSheetGroupImagesBinding((LinearLayoutCompat) rootView, handle, llCamera,
          llGallery, llRemove);
    }
    // Builds the error from the resource name of the id that failed and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
