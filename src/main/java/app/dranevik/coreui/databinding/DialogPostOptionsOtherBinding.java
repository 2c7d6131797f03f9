/*
 * Inflates the dialog_post_options_other layout and exposes its five outlined dialog buttons and
 * first row container as typed final fields, so callers attach listeners without their own
 * findViewById calls. Both inflate overloads end in bind, which resolves every required child by
 * ID. It either returns a complete binding or throws on the first ID it cannot find. The fields
 * are set once in the private constructor and never re-resolved, so a layout edit that drops one
 * of these IDs only fails when bind runs.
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

public final class DialogPostOptionsOtherBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot with its concrete LinearLayoutCompat type, so
   * callers can use it without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DialogButtonOutlined blockButton;

  @NonNull
  public final DialogButtonOutlined cancelButton;

  @NonNull
  public final LinearLayoutCompat firstRowLayout;

  @NonNull
  public final DialogButtonOutlined linkButton;

  @NonNull
  public final DialogButtonOutlined reportButton;

  @NonNull
  public final DialogButtonOutlined saveButton;

  private DialogPostOptionsOtherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DialogButtonOutlined blockButton, @NonNull DialogButtonOutlined cancelButton,
      @NonNull LinearLayoutCompat firstRowLayout, @NonNull DialogButtonOutlined linkButton,
      @NonNull DialogButtonOutlined reportButton, @NonNull DialogButtonOutlined saveButton) {
    this.rootView = rootView;
    this.blockButton = blockButton;
    this.cancelButton = cancelButton;
    this.firstRowLayout = firstRowLayout;
    this.linkButton = linkButton;
    this.reportButton = reportButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostOptionsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container; use
    // the three-argument form when it will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostOptionsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attaching is done separately below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_post_options_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostOptionsOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path after the block; id keeps the last ID
    // tried, so the message names exactly the view that was absent.
    missingId: {
      id = R.id.blockButton;
      // The generic return is assigned straight to DialogButtonOutlined, so a view of another
      // class under this ID fails here with ClassCastException rather than returning null.
      DialogButtonOutlined blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      DialogButtonOutlined cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.reportButton;
      DialogButtonOutlined reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      DialogButtonOutlined saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all six lookups have already succeeded.
      return new DialogPostOptionsOtherBinding((LinearLayoutCompat) rootView, blockButton,
          cancelButton, firstRowLayout, linkButton, reportButton, saveButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form; if blockButton and
    // cancelButton are found but firstRowLayout is not, the name ends in id/firstRowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; only the first missing ID in lookup order is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
