/*
 * Holds typed references to the views of the flow_menu_profile_item_badge layout. inflate inflates
 * the layout and passes its top view to bind, or bind can be called on an existing view. bind
 * casts the top view, looks up the image and the name by id, and builds the instance only when
 * both exist; otherwise it throws a NullPointerException naming the missing id. The top
 * LinearLayoutCompat is returned by getRoot and also exposed as container.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FlowMenuProfileItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, set from the top view in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ShapeableImageView highlightImage;

  @NonNull
  public final TextView highlightName;

  private FlowMenuProfileItemBadgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ShapeableImageView highlightImage,
      @NonNull TextView highlightName) {
    this.rootView = rootView;
    this.container = container;
    this.highlightImage = highlightImage;
    this.highlightName = highlightName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout's top view for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The cast precedes the lookups, so a top view of another type throws ClassCastException
      // before any id is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.highlight_image;
      ShapeableImageView highlightImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightImage == null) {
        break missingId;
      }

      id = R.id.highlight_name;
      TextView highlightName = ViewBindings.findChildViewById(rootView, id);
      if (highlightName == null) {
        break missingId;
      }

      // root fills both the rootView and container parameters, so the two fields always refer to
      // one view.
      return new FlowMenuProfileItemBadgeBinding(root, root, highlightImage, highlightName);
    }
    // id holds the lookup that failed; for example, a missing highlight_name gives a message
    // ending in id/highlight_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
