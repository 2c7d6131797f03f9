/*
 * Binds a layout whose root is a ShimmerFrameLayout and exposes it both through getRoot and as
 * chatShimmer. The inflate methods create the layout, and bind wraps the root after a null check
 * and a cast.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.chats.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerChatItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout chatShimmer;

  private LayoutShimmerChatItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout chatShimmer) {
    this.rootView = rootView;
    this.chatShimmer = chatShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerChatItemBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is what rejects a null root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast of the root, not a child lookup; a root of another type throws ClassCastException.
    ShimmerFrameLayout chatShimmer = (ShimmerFrameLayout) rootView;

    return new LayoutShimmerChatItemBinding((ShimmerFrameLayout) rootView, chatShimmer);
  }
}
