/*
 * Binds the widget_sponsored_by layout: a LinearLayoutCompat root with an ImageView, a TextView
 * and a WebView found by id beneath it. inflate creates the tree and calls bind, which checks the
 * three children in a fixed order and builds the object through the private constructor. The
 * container field is not looked up by id; it is the root itself, so getRoot() and container return
 * the same view.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class WidgetSponsoredByBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, set in bind from the cast root, so changes made through either
   * reference act on one view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView imgSponsor;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final WebView wvLdrSponsor;

  private WidgetSponsoredByBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull ImageView imgSponsor, @NonNull TextView tvSponsor, @NonNull WebView wvLdrSponsor) {
    this.rootView = rootView;
    this.container = container;
    this.imgSponsor = imgSponsor;
    this.tvSponsor = tvSponsor;
    this.wvLdrSponsor = wvLdrSponsor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSponsoredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSponsoredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off even when attachToParent is true; the root is added through addView below,
    // which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.widget_sponsored_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSponsoredByBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayoutCompat fails with
      // ClassCastException before any child is searched.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.img_sponsor;
      ImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      // Checked last, so if img_sponsor is also absent, the error names img_sponsor instead of
      // this id.
      id = R.id.wv_ldr_sponsor;
      WebView wvLdrSponsor = ViewBindings.findChildViewById(rootView, id);
      if (wvLdrSponsor == null) {
        break missingId;
      }

      return new WidgetSponsoredByBinding((LinearLayoutCompat) rootView,
          container, imgSponsor, tvSponsor, wvLdrSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
