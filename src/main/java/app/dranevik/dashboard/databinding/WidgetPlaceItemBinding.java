/*
 * Binds the three child views of the widget_place_item layout, an image, a name text and a score
 * text, to typed fields. Inflation goes through bind, which finds each child by id in order and
 * throws at the first one absent, naming it by resource name. Only a complete set of children
 * yields a binding.
 */
package app.dranevik.dashboard.databinding;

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

import app.dranevik.dashboard.R;

public final class WidgetPlaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView placeScore;

  private WidgetPlaceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView placeImage, @NonNull TextView placeName, @NonNull TextView placeScore) {
    this.rootView = rootView;
    this.placeImage = placeImage;
    this.placeName = placeName;
    this.placeScore = placeScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params without attaching, then attaches by hand when
    // asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves the missing view's id for the error
    // below.
    missingId: {
      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_score;
      TextView placeScore = ViewBindings.findChildViewById(rootView, id);
      if (placeScore == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a LinearLayoutCompat fails
      // with ClassCastException only once all three children were found.
      return new WidgetPlaceItemBinding((LinearLayoutCompat) rootView, placeImage, placeName,
          placeScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
