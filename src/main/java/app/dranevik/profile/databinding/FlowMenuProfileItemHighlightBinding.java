/*
 * Wraps a view inflated from R.layout.flow_menu_profile_item_highlight and exposes highlightName,
 * imageHighlight, imageSvg and itemHighlight, with container referring to the root. The layout's
 * root must be a LinearLayoutCompat. The inflate overloads lead into bind, which casts the root
 * and then resolves the four children in order. It returns a complete binding or throws for the
 * first missing id.
 */
package app.dranevik.profile.databinding;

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

import app.dranevik.profile.R;

public final class FlowMenuProfileItemHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView highlightName;

  @NonNull
  public final ImageView imageHighlight;

  @NonNull
  public final ImageView imageSvg;

  /**
   * Unlike container, this is a descendant found by R.id.item_highlight, so it is a separate view
   * from the root.
   */
  @NonNull
  public final LinearLayoutCompat itemHighlight;

  private FlowMenuProfileItemHighlightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView highlightName,
      @NonNull ImageView imageHighlight, @NonNull ImageView imageSvg,
      @NonNull LinearLayoutCompat itemHighlight) {
    this.rootView = rootView;
    this.container = container;
    this.highlightName = highlightName;
    this.imageHighlight = imageHighlight;
    this.imageSvg = imageSvg;
    this.itemHighlight = itemHighlight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it. When attachToParent is true, the
    // next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemHighlightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayoutCompat throws ClassCastException
      // before any child is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.highlight_name;
      TextView highlightName = ViewBindings.findChildViewById(rootView, id);
      if (highlightName == null) {
        break missingId;
      }

      id = R.id.image_highlight;
      ImageView imageHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imageHighlight == null) {
        break missingId;
      }

      id = R.id.image_svg;
      ImageView imageSvg = ViewBindings.findChildViewById(rootView, id);
      if (imageSvg == null) {
        break missingId;
      }

      // As the last lookup, this id is reported only when the three earlier views were all found.
      id = R.id.item_highlight;
      LinearLayoutCompat itemHighlight = ViewBindings.findChildViewById(rootView, id);
      if (itemHighlight == null) {
        break missingId;
      }

      // Both rootView and container receive the root, so getRoot() and container are the same
      // view.
      return new FlowMenuProfileItemHighlightBinding((LinearLayoutCompat) rootView, container,
          highlightName, imageHighlight, imageSvg, itemHighlight);
    }
    // For example, if image_svg is absent, id still holds R.id.image_svg here and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
