/*
 * Inflates the item_featured_channel layout, or wraps a view already inflated from it, and exposes
 * the LinearLayoutCompat root plus four required children as typed final fields. Both inflate
 * overloads end in bind. bind fetches each child by id inside a labeled block. The first missing
 * one ends the block, and its resource name goes into a NullPointerException. When all are
 * present, the private constructor assigns each field exactly once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemFeaturedChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final TextView channelName;

  /**
   * Same object as rootView. bind casts the root view and passes it for both, so container and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final CardView mediaImageLayout;

  private ItemFeaturedChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView channelDescription, @NonNull TextView channelName,
      @NonNull LinearLayoutCompat container, @NonNull ImageView mediaImage,
      @NonNull CardView mediaImageLayout) {
    this.rootView = rootView;
    this.channelDescription = channelDescription;
    this.channelName = channelName;
    this.container = container;
    this.mediaImage = mediaImage;
    this.mediaImageLayout = mediaImageLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used by the inflater for layout parameters only. The explicit addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_featured_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both text views are checked before the root cast. For example, a missing
      // channel_description is reported even when the root is not a LinearLayoutCompat.
      id = R.id.channel_description;
      TextView channelDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // This cast runs only after both text views were found. It throws ClassCastException for any
      // other root type.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The lookups end with media_image and then media_image_layout. If both are missing, the
      // message names media_image.
      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.media_image_layout;
      CardView mediaImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views, so no argument is null.
      return new ItemFeaturedChannelBinding((LinearLayoutCompat) rootView, channelDescription,
          channelName, container, mediaImage, mediaImageLayout);
    }
    // id keeps the value written before the failing lookup, and getResourceName expands it to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
