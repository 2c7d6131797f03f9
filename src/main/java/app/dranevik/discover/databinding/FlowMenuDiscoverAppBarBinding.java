/*
 * Gives typed access to the views of the flow_menu_discover_app_bar layout. It holds nine view
 * references, one of which is the root itself, exposed as containerToolbar. inflate creates the
 * layout, can add it to a parent, and passes the root to bind. bind looks up the eight descendants
 * by id and wraps the root without a lookup. Any absent descendant ends binding with a
 * NullPointerException naming that id's resource.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class FlowMenuDiscoverAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appbarAddButton;

  @NonNull
  public final AppCompatImageView appbarSearchButton;

  @NonNull
  public final AppCompatImageView backButtonTop;

  /**
   * Same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ConstraintLayout hashTagHeader;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llLayoutAppbar;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextView title;

  private FlowMenuDiscoverAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appbarAddButton, @NonNull AppCompatImageView appbarSearchButton,
      @NonNull AppCompatImageView backButtonTop, @NonNull ConstraintLayout containerToolbar,
      @NonNull ConstraintLayout hashTagHeader, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayoutCompat llLayoutAppbar, @NonNull AppCompatImageView logoImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appbarAddButton = appbarAddButton;
    this.appbarSearchButton = appbarSearchButton;
    this.backButtonTop = backButtonTop;
    this.containerToolbar = containerToolbar;
    this.hashTagHeader = hashTagHeader;
    this.imgBack = imgBack;
    this.llLayoutAppbar = llLayoutAppbar;
    this.logoImage = logoImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuDiscoverAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuDiscoverAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.flow_menu_discover_app_bar, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuDiscoverAppBarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appbar_add_button;
      ImageView appbarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarAddButton == null) {
        break missingId;
      }

      id = R.id.appbar_search_button;
      AppCompatImageView appbarSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarSearchButton == null) {
        break missingId;
      }

      id = R.id.back_button_top;
      AppCompatImageView backButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTop == null) {
        break missingId;
      }

      // The root layout itself is the toolbar container.
      ConstraintLayout containerToolbar = (ConstraintLayout) rootView;

      // findChildViewById searches only below the given view and skips the view itself, which is
      // why the container above is taken from rootView rather than looked up. hashTagHeader is a
      // nested ConstraintLayout found as a descendant.
      id = R.id.hash_tag_header;
      ConstraintLayout hashTagHeader = ViewBindings.findChildViewById(rootView, id);
      if (hashTagHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_layout_appbar;
      LinearLayoutCompat llLayoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutAppbar == null) {
        break missingId;
      }

      // This id is camelCase, and the field keeps the id's spelling exactly.
      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here and is the same reference as containerToolbar, so both
      // arguments carry one view.
      return new FlowMenuDiscoverAppBarBinding((ConstraintLayout) rootView, appbarAddButton,
          appbarSearchButton, backButtonTop, containerToolbar, hashTagHeader, imgBack, llLayoutAppbar,
          logoImage, title);
    }
    // id is the last id tried, which is the first one missing. For example, if everything up to
    // ll_layout_appbar is found but logoImage is absent, the message names logoImage and title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
