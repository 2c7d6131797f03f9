/*
 * Binds the app_bar_direct_chat layout. inflate builds the tree and passes its root to bind. bind
 * finds the info button, the navigation icon and the title by id and wraps them, together with the
 * root cast to LinearLayoutCompat. A missing child ends in a NullPointerException that names its
 * resource. ChatsFragmentDirectBinding reuses bind on its included app bar view.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;

public final class AppBarDirectChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView title;

  private AppBarDirectChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView infoButton, @NonNull ImageView navigationIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.navigationIcon = navigationIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated root
    // itself. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_bar_direct_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDirectChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order info_button, navigation_icon, title. The first null result breaks
    // out with id still set to that view's id.
    missingId: {
      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat; otherwise the cast throws
      // ClassCastException.
      return new AppBarDirectChatBinding((LinearLayoutCompat) rootView, infoButton, navigationIcon,
          title);
    }
    // Reports the missing id by its resource name, raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
