/*
 * Wraps the item_file layout, whose root is the MaterialButton exposed as btnDownloadPdf, so the
 * binding holds that one view under two names. Each inflate overload ends in bind, which only
 * casts the root.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.coreui.R;

import com.google.android.material.button.MaterialButton;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnDownloadPdf;

  private ItemFileBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnDownloadPdf) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView instead of surfacing later as a
    // failed cast or a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    MaterialButton btnDownloadPdf = (MaterialButton) rootView;

    return new ItemFileBinding((MaterialButton) rootView, btnDownloadPdf);
  }
}
