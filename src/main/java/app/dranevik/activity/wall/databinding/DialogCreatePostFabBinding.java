/*
 * Gives typed access to the views of the dialog_create_post_fab layout: a LinearLayoutCompat root
 * and four LinearLayoutCompat rows named create_post, create_reel, create_story and go_live. Both
 * inflate overloads end in bind, which looks up every row by id. An instance is only built once
 * all four rows are found. Otherwise bind throws a NullPointerException naming the missing id. The
 * container field and getRoot return the same object, the root view.
 */
package app.dranevik.activity.wall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.activity.wall.R;

public final class DialogCreatePostFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat createPost;

  @NonNull
  public final LinearLayoutCompat createReel;

  @NonNull
  public final LinearLayoutCompat createStory;

  @NonNull
  public final LinearLayoutCompat goLive;

  private DialogCreatePostFabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat createPost,
      @NonNull LinearLayoutCompat createReel, @NonNull LinearLayoutCompat createStory,
      @NonNull LinearLayoutCompat goLive) {
    this.rootView = rootView;
    this.container = container;
    this.createPost = createPost;
    this.createReel = createReel;
    this.createStory = createStory;
    this.goLive = goLive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePostFabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePostFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, while attachment is done separately by
    // addView so the inflated view, not the parent, goes to bind; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_post_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePostFabBinding bind(@NonNull View rootView) {
    // The root itself is the container; a root of another type throws ClassCastException here
    // before any id lookup.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    // id keeps the last id tried, so after a break the error names the first missing view, checked
    // in the order create_post, create_reel, create_story, go_live.
    int id;
    missingId: {
      id = R.id.create_post;
      LinearLayoutCompat createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.create_reel;
      LinearLayoutCompat createReel = ViewBindings.findChildViewById(rootView, id);
      if (createReel == null) {
        break missingId;
      }

      id = R.id.create_story;
      LinearLayoutCompat createStory = ViewBindings.findChildViewById(rootView, id);
      if (createStory == null) {
        break missingId;
      }

      id = R.id.go_live;
      LinearLayoutCompat goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      return new DialogCreatePostFabBinding((LinearLayoutCompat) rootView, container, createPost,
          createReel, createStory, goLive);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
