/*
 * Binds the dialog_post_options_own layout: six outlined dialog buttons split across a first and a
 * second row container, all under a LinearLayoutCompat root. The inflate overloads inflate the
 * layout and pass it to bind, which checks the eight child IDs in a fixed order and builds the
 * binding only when every one resolves. If any lookup fails, no binding is returned and the
 * resource name of that ID is thrown in a NullPointerException. Views are captured once, so
 * callers reuse the returned object rather than calling bind again for the same tree.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;
import app.dranevik.coreui.customview.DialogButtonOutlined;

public final class DialogPostOptionsOwnBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to hand to the dialog or parent, not either row layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DialogButtonOutlined cancelButton;

  @NonNull
  public final DialogButtonOutlined deleteButton;

  @NonNull
  public final DialogButtonOutlined editButton;

  /**
   * Row containers are bound as well as the buttons, so callers can reach a whole row as one view.
   */
  @NonNull
  public final LinearLayoutCompat firstRowLayout;

  @NonNull
  public final DialogButtonOutlined linkButton;

  @NonNull
  public final DialogButtonOutlined pinButton;

  @NonNull
  public final DialogButtonOutlined saveButton;

  @NonNull
  public final LinearLayoutCompat secondRowLayout;

  private DialogPostOptionsOwnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DialogButtonOutlined cancelButton, @NonNull DialogButtonOutlined deleteButton,
      @NonNull DialogButtonOutlined editButton, @NonNull LinearLayoutCompat firstRowLayout,
      @NonNull DialogButtonOutlined linkButton, @NonNull DialogButtonOutlined pinButton,
      @NonNull DialogButtonOutlined saveButton, @NonNull LinearLayoutCompat secondRowLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.firstRowLayout = firstRowLayout;
    this.linkButton = linkButton;
    this.pinButton = pinButton;
    this.saveButton = saveButton;
    this.secondRowLayout = secondRowLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostOptionsOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which suits a dialog that sets the root as its
    // own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostOptionsOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below so the same code path
    // serves both cases. attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.dialog_post_options_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostOptionsOwnBinding bind(@NonNull View rootView) {
    int id;
    // The label scopes every local lookup; any break skips the constructor and falls through to
    // the throw, with id left on the failing ID.
    missingId: {
      id = R.id.cancelButton;
      // A found view of the wrong class, for example a plain Button under cancelButton, fails with
      // ClassCastException at this assignment because of the generic return.
      DialogButtonOutlined cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      DialogButtonOutlined deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      DialogButtonOutlined editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.firstRowLayout;
      LinearLayoutCompat firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.linkButton;
      DialogButtonOutlined linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.pinButton;
      DialogButtonOutlined pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      DialogButtonOutlined saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.secondRowLayout;
      LinearLayoutCompat secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; every button and both rows
      // share DialogButtonOutlined or LinearLayoutCompat types, so a swap here would still
      // compile.
      return new DialogPostOptionsOwnBinding((LinearLayoutCompat) rootView, cancelButton,
          deleteButton, editButton, firstRowLayout, linkButton, pinButton, saveButton,
          secondRowLayout);
    }
    // For a missing pinButton, after cancel, delete, edit, firstRow and link all resolve, this
    // yields a name ending in id/pinButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first absent ID, so secondRowLayout is never checked when any earlier view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
