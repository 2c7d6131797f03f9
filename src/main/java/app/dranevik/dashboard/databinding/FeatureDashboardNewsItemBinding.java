/*
 * Gives typed access to the root and five children of the feature_dashboard_news_item layout: an
 * image button, a shaped background image and three text views. Either inflate overload creates
 * the tree and hands its root to bind. bind looks up the children in a fixed order and constructs
 * the object only after all five are found. A missing child stops the whole bind with an exception
 * naming that child's id, so no partly filled instance ever reaches a caller.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FeatureDashboardNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUploadBtn;

  @NonNull
  public final ShapeableImageView shivNewsBg;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsHeadline;

  @NonNull
  public final TextView tvNewsRes;

  /**
   * Private, so bind is the only way to build an instance; arguments are stored unchanged in the
   * final fields.
   */
  private FeatureDashboardNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUploadBtn, @NonNull ShapeableImageView shivNewsBg,
      @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsHeadline, @NonNull TextView tvNewsRes) {
    this.rootView = rootView;
    this.imgUploadBtn = imgUploadBtn;
    this.shivNewsBg = shivNewsBg;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsHeadline = tvNewsHeadline;
    this.tvNewsRes = tvNewsRes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDashboardNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDashboardNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, is used only to
    // create the root's layout params.
    View root = inflater.inflate(R.layout.feature_dashboard_news_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Both overloads end here, so a layout lacking one of the five children fails at inflation
    // rather than on first field use.
    return bind(root);
  }

  @NonNull
  public static FeatureDashboardNewsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_upload_btn;
      ImageView imgUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadBtn == null) {
        break missingId;
      }

      id = R.id.shiv_news_bg;
      ShapeableImageView shivNewsBg = ViewBindings.findChildViewById(rootView, id);
      if (shivNewsBg == null) {
        break missingId;
      }

      id = R.id.tv_news_desc;
      TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_headline;
      TextView tvNewsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeadline == null) {
        break missingId;
      }

      id = R.id.tv_news_res;
      TextView tvNewsRes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsRes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FeatureDashboardNewsItemBinding((ConstraintLayout) rootView, imgUploadBtn,
          shivNewsBg, tvNewsDesc, tvNewsHeadline, tvNewsRes);
    }
    // Lookups stop at the first gap. For example, if shiv_news_bg is missing, img_upload_btn is
    // found, the break leaves id equal to R.id.shiv_news_bg, and the three text views are never
    // searched. getResourceName gives that id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
