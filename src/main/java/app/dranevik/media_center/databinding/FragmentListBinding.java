/*
 * Gives typed access to a simple list screen: a back button, a RecyclerView and a media type label
 * under a LinearLayoutCompat root. inflate builds the root from R.layout.fragment_list and calls
 * bind. bind checks the three ids in order and builds the binding only when every one is found,
 * otherwise it throws naming the first missing id.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView list;

  /**
   * Found by the camel-case id R.id.tvMediaType, unlike FragmentBlogChannelBinding, which looks up
   * R.id.tv_media_type for its field of the same name.
   */
  @NonNull
  public final TextView tvMediaType;

  private FragmentListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView buttonBack,
      @NonNull RecyclerView list, @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.list = list;
    this.tvMediaType = tvMediaType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id is set before each search. For example, if list is missing, the button_back check
    // passes and the exception names R.id.list, with tvMediaType never searched.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvMediaType;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs the layout root to be a
      // LinearLayoutCompat.
      return new FragmentListBinding((LinearLayoutCompat) rootView, buttonBack, list, tvMediaType);
    }
    // Converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
