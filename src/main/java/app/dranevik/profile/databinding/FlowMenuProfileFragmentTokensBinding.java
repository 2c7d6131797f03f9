/*
 * Holds typed references to the views of the flow_menu_profile_fragment_tokens layout. An instance
 * comes from inflate, which inflates the layout and hands its top view to bind, or from calling
 * bind on a view that already holds the layout. bind checks each id in turn, wraps the
 * token_level_layout include in its own binding, and builds the instance only after every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the top LinearLayoutCompat.
 */
package app.dranevik.profile.databinding;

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

import app.dranevik.coreui.customview.CustomAppbar;
import app.dranevik.profile.R;

public final class FlowMenuProfileFragmentTokensBinding implements ViewBinding {
  /**
   * The top view cast to LinearLayoutCompat in bind; this is the only view that is not found by
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final View background;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tokenDescription;

  @NonNull
  public final View tokenLevelBg;

  /**
   * Exposes the included layout through FlowMenuProfileLayoutTokenLevelBinding, so its inner views
   * are reached through that binding's fields rather than through this class.
   */
  @NonNull
  public final FlowMenuProfileLayoutTokenLevelBinding tokenLevelLayout;

  @NonNull
  public final ImageView tokensImage;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userText;

  private FlowMenuProfileFragmentTokensBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomAppbar appbar, @NonNull View background, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView title, @NonNull TextView tokenDescription,
      @NonNull View tokenLevelBg,
      @NonNull FlowMenuProfileLayoutTokenLevelBinding tokenLevelLayout,
      @NonNull ImageView tokensImage, @NonNull TextView userCount, @NonNull TextView userText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.background = background;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.title = title;
    this.tokenDescription = tokenDescription;
    this.tokenLevelBg = tokenLevelBg;
    this.tokenLevelLayout = tokenLevelLayout;
    this.tokensImage = tokensImage;
    this.userCount = userCount;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout's own top view, which bind requires;
    // parent still supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentTokensBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // id is assigned before each lookup, so at a break it still names the view that was not
      // found.
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.token_description;
      TextView tokenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tokenDescription == null) {
        break missingId;
      }

      id = R.id.token_level_bg;
      View tokenLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (tokenLevelBg == null) {
        break missingId;
      }

      id = R.id.token_level_layout;
      View tokenLevelLayout;
      // The include is first null-checked as a plain View, so its absence is reported under
      // token_level_layout; only after that check is it handed to the nested binding's bind.
      tokenLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLevelLayout == null) {
        break missingId;
      }
      FlowMenuProfileLayoutTokenLevelBinding tokenLevelLayoutBinding = FlowMenuProfileLayoutTokenLevelBinding.bind(tokenLevelLayout);

      id = R.id.tokens_image;
      ImageView tokensImage = ViewBindings.findChildViewById(rootView, id);
      if (tokensImage == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayoutCompat; by this
      // point every lookup has returned a non-null view.
      return new FlowMenuProfileFragmentTokensBinding((LinearLayoutCompat) rootView, appbar,
          background, textView1, textView2, title, tokenDescription, tokenLevelBg,
          tokenLevelLayoutBinding, tokensImage, userCount, userText);
    }
    // getResourceName expands the failing id into package:type/entry; for example, a missing
    // user_text gives a message ending in id/user_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
