/*
 * Binds the item_trophy layout, a LinearLayoutCompat root showing a trophy_image
 * AppCompatImageView and a trophy_name text view. inflate creates the layout, then bind resolves
 * the children by id. A missing child raises an exception with its resource name. The container
 * field is the root itself rather than a separate child.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class ItemTrophyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same view as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView trophyImage;

  @NonNull
  public final TextView trophyName;

  private ItemTrophyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView trophyImage,
      @NonNull TextView trophyName) {
    this.rootView = rootView;
    this.container = container;
    this.trophyImage = trophyImage;
    this.trophyName = trophyName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrophyBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // trophy_image is checked before trophy_name, so if both are missing the message names
      // trophy_image.
      id = R.id.trophy_image;
      AppCompatImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.trophy_name;
      TextView trophyName = ViewBindings.findChildViewById(rootView, id);
      if (trophyName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new ItemTrophyBinding((LinearLayoutCompat) rootView, container, trophyImage,
          trophyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
