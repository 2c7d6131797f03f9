/*
 * Holds typed references to the views of the item_leaderboard_list layout, rooted in a
 * ConstraintLayout with one ImageView and four TextViews. inflate builds the tree from the layout
 * and passes its root to bind. bind finds each child by ID in a fixed order and passes them to the
 * private constructor, or throws a NullPointerException naming the first ID it could not find.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class ItemLeaderboardListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView username;

  private ItemLeaderboardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView place, @NonNull TextView score,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.place = place;
    this.score = score;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only shapes layout params, and addView attaches
    // when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardListBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups stop at the first null; if avatar and score are both absent, only avatar is
      // reported.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      // The assignment also requires the found view to be a TextView; a view of another class
      // under this ID fails before the null check.
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemLeaderboardListBinding((ConstraintLayout) rootView, avatar, name, place, score,
          username);
    }
    // getResourceName makes the failing ID readable as its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
