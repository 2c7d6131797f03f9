/*
 * Binds the dialog_post_info layout, a cancel button, a save row with its checkbox and four option
 * texts, to typed fields. Inflating always leads to bind. bind requires all seven children and
 * throws on the first one absent. Holding the save row and its checkbox as separate fields lets
 * callers handle the row and the check state apart.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPostInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Typed as CheckBox, so a view with this id of another class fails with ClassCastException
   * rather than NullPointerException.
   */
  @NonNull
  public final CheckBox checkboxSave;

  @NonNull
  public final TextView createLink;

  @NonNull
  public final TextView deletePost;

  @NonNull
  public final TextView donate;

  @NonNull
  public final TextView reportPost;

  /**
   * A container rather than a text view, found like any other child because the search goes below
   * the root's children.
   */
  @NonNull
  public final LinearLayoutCompat save;

  private DialogPostInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton cancelButton, @NonNull CheckBox checkboxSave, @NonNull TextView createLink, @NonNull TextView deletePost, @NonNull TextView donate, @NonNull TextView reportPost, @NonNull LinearLayoutCompat save) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkboxSave = checkboxSave;
    this.createLink = createLink;
    this.deletePost = deletePost;
    this.donate = donate;
    this.reportPost = reportPost;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.dialog_post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view in the
    // order cancel_button to save.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox_save;
      CheckBox checkboxSave = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSave == null) {
        break missingId;
      }

      id = R.id.create_link;
      TextView createLink = ViewBindings.findChildViewById(rootView, id);
      if (createLink == null) {
        break missingId;
      }

      id = R.id.delete_post;
      TextView deletePost = ViewBindings.findChildViewById(rootView, id);
      if (deletePost == null) {
        break missingId;
      }

      id = R.id.donate;
      TextView donate = ViewBindings.findChildViewById(rootView, id);
      if (donate == null) {
        break missingId;
      }

      id = R.id.report_post;
      TextView reportPost = ViewBindings.findChildViewById(rootView, id);
      if (reportPost == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayoutCompat save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must cast to LinearLayoutCompat.
      return new DialogPostInfoBinding((LinearLayoutCompat) rootView, cancelButton, checkboxSave, createLink, deletePost, donate, reportPost, save);
    }
    // If only donate is absent, the first four lookups succeed and the message ends with
    // id/donate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
