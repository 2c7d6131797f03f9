/*
 * Wraps the spotlight detail layout so callers get typed references to its button, text views,
 * images and web view instead of repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind resolves each required child in a fixed order and hands all of
 * them to the private constructor. The resulting object only holds view references, and getRoot
 * returns the same ConstraintLayout that container points to. Binding fails with a
 * NullPointerException that names the first id it cannot find.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class FragmentSpotlightDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btTitle;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so container and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSponsoredImage;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSponcer;

  @NonNull
  public final AppCompatTextView tvSpotTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView wvSptltSponsor;

  private FragmentSpotlightDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btTitle, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imgAvatar, @NonNull ImageView imgBackground,
      @NonNull ImageView imgSponsoredImage, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSponcer,
      @NonNull AppCompatTextView tvSpotTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView wvSptltSponsor) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.container = container;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.imgSponsoredImage = imgSponsoredImage;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvSponcer = tvSponcer;
    this.tvSpotTitle = tvSpotTitle;
    this.tvTitle = tvTitle;
    this.wvSptltSponsor = wvSptltSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. A non-null parent then
    // only supplies layout params, and the addView step below does the attaching. bind always
    // receives the inflated root, never parent.
    View root = inflater.inflate(R.layout.fragment_spotlight_detail, parent, false);
    // Attaching requires a non-null parent; with null, addView is called on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotlightDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding exactly the view that was missing. Success returns from inside the block and
    // never reaches the throw below. Lookups stop at the first missing id, so later ids go
    // unchecked.
    missingId: {
      id = R.id.bt_title;
      Button btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      // The cast comes only after bt_title is found, so a layout lacking that id fails with the
      // missing-id exception first. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_sponsoredImage;
      ImageView imgSponsoredImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsoredImage == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sponcer;
      AppCompatTextView tvSponcer = ViewBindings.findChildViewById(rootView, id);
      if (tvSponcer == null) {
        break missingId;
      }

      id = R.id.tv_spot_title;
      AppCompatTextView tvSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_sptlt_sponsor;
      WebView wvSptltSponsor = ViewBindings.findChildViewById(rootView, id);
      if (wvSptltSponsor == null) {
        break missingId;
      }

      return new FragmentSpotlightDetailBinding((ConstraintLayout) rootView, btTitle, container,
          imgAvatar, imgBackground, imgSponsoredImage, tvClose, tvDescription, tvSponcer,
          tvSpotTitle, tvTitle, wvSptltSponsor);
    }
    // Turns the numeric id back into its resource name in package:type/entry form, so the
    // exception message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
