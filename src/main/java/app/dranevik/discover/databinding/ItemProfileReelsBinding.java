/*
 * Binds the item_profile_reels layout: a ConstraintLayout root holding three ImageViews. inflate
 * builds the view tree and hands it to bind. bind takes the root as container and finds the three
 * images by ID in order. It returns the binding when all are present and otherwise throws, naming
 * the first missing ID.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class ItemProfileReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSizeIndicator;

  @NonNull
  public final ImageView playButton;

  private ItemProfileReelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ImageView imageSizeIndicator, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imageSizeIndicator = imageSizeIndicator;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false so the returned View is the item root. A true
   * attachToParent then adds it with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemProfileReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileReelsBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so on a break it holds the absent view's ID. For
    // example, with no play_button in the layout, the message names play_button.
    int id;
    missingId: {
      // The root is taken before any ID check. A layout whose root is not a ConstraintLayout
      // therefore fails here with ClassCastException rather than with the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_size_indicator;
      ImageView imageSizeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeIndicator == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new ItemProfileReelsBinding((ConstraintLayout) rootView, container, image,
          imageSizeIndicator, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
