/*
 * Inflates the group_app_bar layout and keeps its LinearLayoutCompat root and three ImageView
 * children. Each inflate overload creates the tree and passes it to bind. bind looks the three ids
 * up in order and either constructs the binding or throws, naming the first one absent. The
 * references are final and tied to the one tree they were found in.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class GroupAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView createPost;

  @NonNull
  public final ImageView goLive;

  /**
   * Private. Only bind calls it, after all three views are found, so no field holds null.
   */
  private GroupAppBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView createPost, @NonNull ImageView goLive) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.createPost = createPost;
    this.goLive = goLive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, which runs only when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.group_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAppBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_back;
      // The lookup casts to ImageView on assignment. A view with this id of another type throws
      // ClassCastException rather than counting as missing.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.create_post;
      ImageView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.go_live;
      ImageView goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new GroupAppBarBinding((LinearLayoutCompat) rootView, buttonBack, createPost, goLive);
    }
    // id names the first lookup that returned null, in the order button_back, create_post,
    // go_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
