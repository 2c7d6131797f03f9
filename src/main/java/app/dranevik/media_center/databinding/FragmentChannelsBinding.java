/*
 * Gives typed access to the channels screen: a shimmer placeholder, a RecyclerView and an included
 * toolbar from the coreui module. inflate builds the root from R.layout.fragment_channels and
 * calls bind. bind checks the three ids in order, wraps the toolbar in WidgetToolbarBinding and
 * returns the binding. A missing id ends in an exception naming it.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.WidgetToolbarBinding;
import app.dranevik.media_center.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout channelsShimmerView;

  @NonNull
  public final RecyclerView rvFilterChannel;

  /**
   * A WidgetToolbarBinding from the coreui module rather than a raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final WidgetToolbarBinding toolbarHolder;

  private FragmentChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout channelsShimmerView, @NonNull RecyclerView rvFilterChannel,
      @NonNull WidgetToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.channelsShimmerView = channelsShimmerView;
    this.rvFilterChannel = rvFilterChannel;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order. If rv_filter_channel is missing, the shimmer check passes,
    // id holds R.id.rv_filter_channel, and the toolbar is never searched.
    missingId: {
      id = R.id.channels_shimmer_view;
      ShimmerFrameLayout channelsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (channelsShimmerView == null) {
        break missingId;
      }

      id = R.id.rv_filter_channel;
      RecyclerView rvFilterChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterChannel == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Wrapped only after its null check, so the nested bind always gets a found view.
      WidgetToolbarBinding binding_toolbarHolder = WidgetToolbarBinding.bind(toolbarHolder);

      // Here the root is cast to plain LinearLayout, so the layout root must be a LinearLayout or
      // a subclass.
      return new FragmentChannelsBinding((LinearLayout) rootView, channelsShimmerView,
          rvFilterChannel, binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
