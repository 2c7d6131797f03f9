/*
 * Binds the channel row built from R.layout.item_channels and keeps typed references to its root
 * and its five required children. inflate builds the tree and hands it to bind. bind first takes
 * the root as a ConstraintLayout, then looks up the five children one after another and stops at
 * the first that is absent. That failure ends in a NullPointerException that names the missing
 * resource, so a returned binding holds no nulls.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llChannelTitle;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final CardView mediaImageLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImage,
      @NonNull LinearLayoutCompat llChannelTitle, @NonNull ImageView lockButton,
      @NonNull CardView mediaImageLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.llChannelTitle = llChannelTitle;
    this.lockButton = lockButton;
    this.mediaImageLayout = mediaImageLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only lends layout params,
    // and addView attaches the view when asked.
    View root = inflater.inflate(R.layout.item_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-child check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order: iv_image, ll_channel_title, lock_button, media_image_layout,
      // tv_title. With lock_button and tv_title both absent, only lock_button is reported, because
      // the chain stops there.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_channel_title;
      // Assigning the generic result to a typed local casts it. A view with this ID but of another
      // class throws ClassCastException here instead of being reported as missing.
      LinearLayoutCompat llChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChannelTitle == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.media_image_layout;
      CardView mediaImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChannelsBinding((ConstraintLayout) rootView, container, ivImage, llChannelTitle,
          lockButton, mediaImageLayout, tvTitle);
    }
    // Reached only through a break, when id holds the ID of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
