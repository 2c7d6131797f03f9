/*
 * Binds the views of the crop_image_fragment layout, a CropImageView plus the deleteButton,
 * doneButton, icBack, ratiosButton and rotateButton views, to typed fields under a
 * ConstraintLayout root. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each of the six required children in turn and builds the holder only when all are
 * present; otherwise it throws, naming the first missing id. The fields are final and set once, so
 * a holder always reflects one inflated tree.
 */
package app.dranevik.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.gallery.R;

import com.canhub.cropper.CropImageView;

public final class CropImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ratiosButton;

  @NonNull
  public final AppCompatImageView rotateButton;

  private CropImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull AppCompatImageView deleteButton,
      @NonNull AppCompatTextView doneButton, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView ratiosButton, @NonNull AppCompatImageView rotateButton) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.icBack = icBack;
    this.ratiosButton = ratiosButton;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards lets parent supply layout
    // params while the returned root stays the inflated layout itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.crop_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first view missing in the order cropImageView,
    // deleteButton, doneButton, icBack, ratiosButton, rotateButton.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ratiosButton;
      AppCompatImageView ratiosButton = ViewBindings.findChildViewById(rootView, id);
      if (ratiosButton == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      AppCompatImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new CropImageFragmentBinding((ConstraintLayout) rootView, cropImageView, deleteButton,
          doneButton, icBack, ratiosButton, rotateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
