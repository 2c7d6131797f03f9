/*
 * Binds the views of the image viewer dialog layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods create the layout and hand its root to bind, and
 * callers can also pass an existing root to bind directly. bind looks up six children by id in a
 * fixed order and builds the instance only when every one is found; otherwise it throws and names
 * the first id that failed.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ImageviewerDialogChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextInputEditText editTextCaption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final TextInputLayout textInputCaption;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ImageviewerDialogChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView download, @NonNull TextInputEditText editTextCaption,
      @NonNull ImageView image, @NonNull MaterialButton sendBtn,
      @NonNull TextInputLayout textInputCaption) {
    this.rootView = rootView;
    this.close = close;
    this.download = download;
    this.editTextCaption = editTextCaption;
    this.image = image;
    this.sendBtn = sendBtn;
    this.textInputCaption = textInputCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewerDialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach request, the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewerDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root gets layout params suited to it, but
    // attaching is always false here; when asked for, attaching is done by addView below, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.imageviewer_dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewerDialogChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed; if
    // download is absent, for example, id equals R.id.download and the message below names that
    // resource.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edit_text_caption;
      TextInputEditText editTextCaption = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.text_input_caption;
      TextInputLayout textInputCaption = ViewBindings.findChildViewById(rootView, id);
      if (textInputCaption == null) {
        break missingId;
      }

      return new ImageviewerDialogChatBinding((ConstraintLayout) rootView, close, download,
          editTextCaption, image, sendBtn, textInputCaption);
    }
    // Reached only through a break; turns the numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
