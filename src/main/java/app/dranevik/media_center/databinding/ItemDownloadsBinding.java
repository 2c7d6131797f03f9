/*
 * Inflates the item_downloads layout, or wraps a view already inflated from it, and exposes its
 * root and three child views as typed final fields. Both inflate overloads end in bind. bind looks
 * up each required child by id and either builds the object or throws with the name of the first
 * id it could not find. Callers read the public fields directly after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

/**
 * The fields are set once, in the private constructor, so every instance comes from bind with all
 * views present.
 */
public final class ItemDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView downloadItemDesc;

  @NonNull
  public final ImageView downloadItemImage;

  @NonNull
  public final TextView downloadItemName;

  private ItemDownloadsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView downloadItemDesc,
      @NonNull ImageView downloadItemImage, @NonNull TextView downloadItemName) {
    this.rootView = rootView;
    this.container = container;
    this.downloadItemDesc = downloadItemDesc;
    this.downloadItemImage = downloadItemImage;
    this.downloadItemName = downloadItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout parameters from
    // parent without adding the view. Adding is done separately below, so a caller asking to
    // attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked. The same object is later stored as both rootView and container.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
    int id;
    // Each missing view breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can report it. Reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.download_item_desc;
      TextView downloadItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemDesc == null) {
        break missingId;
      }

      id = R.id.download_item_image;
      ImageView downloadItemImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemImage == null) {
        break missingId;
      }

      id = R.id.download_item_name;
      TextView downloadItemName = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemName == null) {
        break missingId;
      }

      return new ItemDownloadsBinding((LinearLayoutCompat) rootView, root, downloadItemDesc,
          downloadItemImage, downloadItemName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing description view is reported by its download_item_desc entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
