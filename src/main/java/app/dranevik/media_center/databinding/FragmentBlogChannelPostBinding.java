/*
 * Gives typed access to the blog channel post screen, whose only required child is an included app
 * bar. inflate builds the root from R.layout.fragment_blog_channel_post and hands it to bind. bind
 * finds R.id.layout_appbar, wraps it in ChannelAppBarBinding and stores that binding with the
 * root.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class FragmentBlogChannelPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChannelAppBarBinding layoutAppbar;

  private FragmentBlogChannelPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChannelAppBarBinding layoutAppbar) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogChannelPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogChannelPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_blog_channel_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogChannelPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the missing-view exception below can only name layout_appbar.
    missingId: {
      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      ChannelAppBarBinding binding_layoutAppbar = ChannelAppBarBinding.bind(layoutAppbar);

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentBlogChannelPostBinding((LinearLayoutCompat) rootView, binding_layoutAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
