/*
 * Binds the default chats list screen to typed, final fields. inflate creates the tree from
 * R.layout.fragment_chats_default and passes its root to bind. bind finds twelve required children
 * by id, wrapping the included shimmer placeholder in its own binding, and only then builds the
 * holder. If any lookup fails it throws with the name of that id, so callers either get a complete
 * binding or an exception.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.coreui.customview.SLDivider;
import app.dranevik.coreui.customview.SLSearchBar;

public final class FragmentChatsDefaultBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat; bind casts the view it is given to this type and fails
   * with a ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final SLDivider divider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBroad;

  @NonNull
  public final ImageView imgCreate;

  /**
   * A binding for the included shimmer layout rather than a view; reach its inner views through
   * its fields.
   */
  @NonNull
  public final LayoutShimmerChatItemBinding layoutShimmer;

  @NonNull
  public final TextView nochat;

  @NonNull
  public final RecyclerView rv;

  /**
   * Kept as its own field alongside rv, so refresh state and the list are handled through separate
   * references.
   */
  @NonNull
  public final SwipeRefreshLayout rvRefresh;

  @NonNull
  public final SLSearchBar searchBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout topbar;

  private FragmentChatsDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout body, @NonNull SLDivider divider, @NonNull ImageView imgBack,
      @NonNull ImageView imgBroad, @NonNull ImageView imgCreate,
      @NonNull LayoutShimmerChatItemBinding layoutShimmer, @NonNull TextView nochat,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout rvRefresh,
      @NonNull SLSearchBar searchBar, @NonNull TextView toolbarTitle, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.body = body;
    this.divider = divider;
    this.imgBack = imgBack;
    this.imgBroad = imgBroad;
    this.imgCreate = imgCreate;
    this.layoutShimmer = layoutShimmer;
    this.nochat = nochat;
    this.rv = rv;
    this.rvRefresh = rvRefresh;
    this.searchBar = searchBar;
    this.toolbarTitle = toolbarTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_chats_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing id ends the block. Example: without
    // rvRefresh, the eight lookups from body through rv pass, id holds R.id.rvRefresh at the
    // break, and search_bar, toolbar_title and topbar go unchecked.
    missingId: {
      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.divider;
      SLDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_broad;
      ImageView imgBroad = ViewBindings.findChildViewById(rootView, id);
      if (imgBroad == null) {
        break missingId;
      }

      id = R.id.img_create;
      ImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Bound through the included layout's own bind, which may throw for views inside the include
      // before this method reaches nochat.
      LayoutShimmerChatItemBinding binding_layoutShimmer = LayoutShimmerChatItemBinding.bind(layoutShimmer);

      id = R.id.nochat;
      TextView nochat = ViewBindings.findChildViewById(rootView, id);
      if (nochat == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvRefresh;
      SwipeRefreshLayout rvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SLSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The order must follow the constructor's parameters; three ImageView and two RelativeLayout
      // arguments share types, so a swap compiles yet wires the wrong views.
      return new FragmentChatsDefaultBinding((LinearLayoutCompat) rootView, body, divider, imgBack,
          imgBroad, imgCreate, binding_layoutShimmer, nochat, rv, rvRefresh, searchBar, toolbarTitle,
          topbar);
    }
    // Reached only after a break; the numeric id becomes a full resource name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
