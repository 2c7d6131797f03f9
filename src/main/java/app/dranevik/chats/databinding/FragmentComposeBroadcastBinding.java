/*
 * Binds the compose-broadcast layout to typed fields, so a fragment can reach its thirteen named
 * views without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id and, if any is absent, stops at once and reports that
 * view's resource name. The resulting object holds only final references set once in the private
 * constructor, so every field stays non-null for the object's whole life.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.chats.R;
import app.dranevik.coreui.customview.SLSearchBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentComposeBroadcastBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final MaterialButton buttonStartBroadcast;

  @NonNull
  public final TextInputEditText etBroadcastName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView receipts;

  @NonNull
  public final RelativeLayout rlEditBroadcastName;

  @NonNull
  public final RelativeLayout rlViewBroadcastName;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final SLSearchBar searchBar;

  @NonNull
  public final TabLayout tabLayoutTheme;

  @NonNull
  public final TextView tvEditBroadcastName;

  @NonNull
  public final TextView tvSaveBroadcastName;

  @NonNull
  public final TextView tvViewBroadcastName;

  /**
   * Private, so the only way to build one is through bind, which has already checked every
   * argument.
   */
  private FragmentComposeBroadcastBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView buttonBack, @NonNull MaterialButton buttonStartBroadcast, @NonNull TextInputEditText etBroadcastName, @NonNull ShapeableImageView ivAvatar, @NonNull TextView receipts, @NonNull RelativeLayout rlEditBroadcastName, @NonNull RelativeLayout rlViewBroadcastName, @NonNull RecyclerView rvTags, @NonNull SLSearchBar searchBar, @NonNull TabLayout tabLayoutTheme, @NonNull TextView tvEditBroadcastName, @NonNull TextView tvSaveBroadcastName, @NonNull TextView tvViewBroadcastName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonStartBroadcast = buttonStartBroadcast;
    this.etBroadcastName = etBroadcastName;
    this.ivAvatar = ivAvatar;
    this.receipts = receipts;
    this.rlEditBroadcastName = rlEditBroadcastName;
    this.rlViewBroadcastName = rlViewBroadcastName;
    this.rvTags = rvTags;
    this.searchBar = searchBar;
    this.tabLayoutTheme = tabLayoutTheme;
    this.tvEditBroadcastName = tvEditBroadcastName;
    this.tvSaveBroadcastName = tvSaveBroadcastName;
    this.tvViewBroadcastName = tvViewBroadcastName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters; the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentComposeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout parameters, while
    // false keeps it detached, so addView below is the single place it gets attached, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_compose_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views under rootView, not rootView itself, for each id.
   */
  @NonNull
  public static FragmentComposeBroadcastBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every lookup breaks out of this labeled block on its first null; the return inside runs only
    // when all thirteen succeed.
    missingId: {
      // Lookups run in field order, so when several views are absent the error reports the first
      // of them, here button_back.
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_start_broadcast;
      MaterialButton buttonStartBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartBroadcast == null) {
        break missingId;
      }

      id = R.id.et_broadcast_name;
      TextInputEditText etBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (etBroadcastName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.receipts;
      TextView receipts = ViewBindings.findChildViewById(rootView, id);
      if (receipts == null) {
        break missingId;
      }

      id = R.id.rl_edit_broadcast_name;
      RelativeLayout rlEditBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBroadcastName == null) {
        break missingId;
      }

      id = R.id.rl_view_broadcast_name;
      RelativeLayout rlViewBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (rlViewBroadcastName == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout_theme;
      TabLayout tabLayoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTheme == null) {
        break missingId;
      }

      id = R.id.tv_edit_broadcast_name;
      TextView tvEditBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBroadcastName == null) {
        break missingId;
      }

      id = R.id.tv_save_broadcast_name;
      TextView tvSaveBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBroadcastName == null) {
        break missingId;
      }

      id = R.id.tv_view_broadcast_name;
      TextView tvViewBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBroadcastName == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayoutCompat; any other root type fails this cast
      // with a ClassCastException instead of the missing-view error.
      return new FragmentComposeBroadcastBinding((LinearLayoutCompat) rootView, buttonBack, buttonStartBroadcast, etBroadcastName, ivAvatar, receipts, rlEditBroadcastName, rlViewBroadcastName, rvTags, searchBar, tabLayoutTheme, tvEditBroadcastName, tvSaveBroadcastName, tvViewBroadcastName);
    }
    // Turns the stored id into its full resource name; for example, a missing et_broadcast_name
    // gives a message ending in id/et_broadcast_name, which points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
