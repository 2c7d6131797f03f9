/*
 * Gives typed access to the link-channel layout, which holds an included channel app bar, kept as
 * its own nested binding, and a WebView. Inflation goes through bind, which checks the include
 * first and then the WebView. It throws with the name of the first ID it cannot find.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class FragmentMediaLinkChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChannelAppBarBinding layoutAppbar;

  @NonNull
  public final WebView webView;

  private FragmentMediaLinkChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChannelAppBarBinding layoutAppbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaLinkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaLinkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. Attachment, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_link_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaLinkChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The include is wrapped by ChannelAppBarBinding.bind only after its null check, so an
      // absent include is reported under R.id.layout_appbar.
      ChannelAppBarBinding binding_layoutAppbar = ChannelAppBarBinding.bind(layoutAppbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      return new FragmentMediaLinkChannelBinding((LinearLayoutCompat) rootView, binding_layoutAppbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
