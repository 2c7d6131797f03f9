/*
 * Looks up seven child views of one layout by id and keeps them as typed fields next to the
 * ConstraintLayout root, so callers reach them without findViewById. inflate builds the layout and
 * passes it to bind, and bind can also wrap a view that was inflated elsewhere. If any id is
 * absent, bind throws and names the first missing view, so a layout edit that drops a view fails
 * at binding time rather than at first use.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.dialog.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogChatSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appbar;

  @NonNull
  public final CardView cvLoader;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final AppCompatEditText searchEdittext;

  private DialogChatSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appbar, @NonNull CardView cvLoader, @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imgVoice, @NonNull RecyclerView rvChats, @NonNull RecyclerView rvSelected, @NonNull AppCompatEditText searchEdittext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvLoader = cvLoader;
    this.floatingActionButton = floatingActionButton;
    this.imgVoice = imgVoice;
    this.rvChats = rvChats;
    this.rvSelected = rvSelected;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the XML root are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because inflate with attach set to true would
    // return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_chat_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view that was not found,
    // checked in field order.
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cv_loader;
      CardView cvLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvLoader == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.rv_chats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's own root; any other view throws
      // ClassCastException.
      return new DialogChatSelectionBinding((ConstraintLayout) rootView, appbar, cvLoader, floatingActionButton, imgVoice, rvChats, rvSelected, searchEdittext);
    }
    // Turns the numeric id into its full resource name; for example, a missing rv_selected gives a
    // name ending in id/rv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
