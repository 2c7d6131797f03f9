/*
 * Wraps one bookmark row built from R.layout.item_bookmark in an object whose final fields hold
 * the row's root and its three required children, so callers do no repeated view lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called directly on
 * a tree inflated elsewhere. It resolves each child by ID and throws as soon as one is absent, so
 * a returned binding never holds a null view.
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

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bookmarkItemDesc;

  @NonNull
  public final ImageView bookmarkItemImage;

  @NonNull
  public final TextView bookmarkItemName;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a lookup, because the
   * lookup searches only below the root.
   */
  @NonNull
  public final LinearLayoutCompat container;

  private ItemBookmarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bookmarkItemDesc, @NonNull ImageView bookmarkItemImage,
      @NonNull TextView bookmarkItemName, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.bookmarkItemDesc = bookmarkItemDesc;
    this.bookmarkItemImage = bookmarkItemImage;
    this.bookmarkItemName = bookmarkItemName;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params. Attaching
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id always holds the ID being tried. If desc and image resolve but name does not, the break
    // leaves id at R.id.bookmark_item_name and the message names that view.
    missingId: {
      id = R.id.bookmark_item_desc;
      TextView bookmarkItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkItemDesc == null) {
        break missingId;
      }

      id = R.id.bookmark_item_image;
      ImageView bookmarkItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkItemImage == null) {
        break missingId;
      }

      id = R.id.bookmark_item_name;
      TextView bookmarkItemName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkItemName == null) {
        break missingId;
      }

      // The cast runs after the lookups here. A root of the wrong type that lacks a child
      // therefore reports the missing ID; one with all children throws ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new ItemBookmarkBinding((LinearLayoutCompat) rootView, bookmarkItemDesc,
          bookmarkItemImage, bookmarkItemName, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
