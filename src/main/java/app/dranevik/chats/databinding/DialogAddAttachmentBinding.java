/*
 * Binds the dialog_add_attachment layout, whose root is a LinearLayoutCompat holding a handle
 * image and a photo-and-video button. The inflate overloads create the view and pass it to bind,
 * and bind also works on an existing view. bind looks up both children by id and returns the
 * holder only if both exist; otherwise it throws a NullPointerException naming the missing one.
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

public final class DialogAddAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayoutCompat photoAndVideoButton;

  private DialogAddAttachmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView handle, @NonNull LinearLayoutCompat photoAndVideoButton) {
    this.rootView = rootView;
    this.handle = handle;
    this.photoAndVideoButton = photoAndVideoButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout parameters, but false keeps it detached.
    // Attaching happens just below, so attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAttachmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // handle is searched before photoAndVideoButton. If both are absent, only handle is named in
    // the error, because the block exits on the first miss with id still set to R.id.handle.
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.photoAndVideoButton;
      LinearLayoutCompat photoAndVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoAndVideoButton == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayoutCompat throws
      // ClassCastException, and it does so after both children have been found.
      return new DialogAddAttachmentBinding((LinearLayoutCompat) rootView, handle,
          photoAndVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
