/*
 * Holds typed references to the three child views of the flow_menu_profile_item_action layout,
 * plus its top LinearLayoutCompat. inflate inflates the layout and hands its top view to bind, or
 * bind can work on an existing view. bind checks the ids in order and constructs the instance only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FlowMenuProfileItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgHighlight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private FlowMenuProfileItemActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgHighlight, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgHighlight = imgHighlight;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout's top view, as bind expects.
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.flow_menu_profile_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileItemActionBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.img_highlight;
      ShapeableImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached with all three views non-null; the cast throws ClassCastException if the top
      // view is not a LinearLayoutCompat.
      return new FlowMenuProfileItemActionBinding((LinearLayoutCompat) rootView, imgHighlight,
          tvTitle, tvValue);
    }
    // getResourceName gives the package:type/entry form; for example, a missing tv_value gives a
    // message ending in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
