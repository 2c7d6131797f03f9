/*
 * Binds the view_profile_streaks layout: a LinearLayoutCompat root with a CardView found by id
 * container and two TextViews for the current streak and the streak text. bind looks the three up
 * in order and throws a NullPointerException naming the first absent id. Otherwise it returns a
 * binding with every field set.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class ViewProfileStreaksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Although other bindings use container for an alias of their root, here it is a CardView looked
   * up by R.id.container, not the root.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView currentStreak;

  @NonNull
  public final TextView streakText;

  private ViewProfileStreaksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView container, @NonNull TextView currentStreak, @NonNull TextView streakText) {
    this.rootView = rootView;
    this.container = container;
    this.currentStreak = currentStreak;
    this.streakText = streakText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_streaks, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileStreaksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // A view with id container that is not a CardView throws ClassCastException here rather than
      // the missing-view exception.
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_streak;
      TextView currentStreak = ViewBindings.findChildViewById(rootView, id);
      if (currentStreak == null) {
        break missingId;
      }

      id = R.id.streak_text;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all three lookups succeed.
      return new ViewProfileStreaksBinding((LinearLayoutCompat) rootView, container, currentStreak,
          streakText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
