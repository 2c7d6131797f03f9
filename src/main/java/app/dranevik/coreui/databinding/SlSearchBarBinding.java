/*
 * Binds the sl_search_bar layout, a LinearLayoutCompat root whose descendants include back, clear
 * and mic ImageViews, a LinearLayoutCompat with id search_bar and a TextInputEditText. bind looks
 * up the five ids in order and returns a binding only when all exist. It reports the first absent
 * id in a NullPointerException. inflate only builds the tree for bind.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.google.android.material.textfield.TextInputEditText;

public final class SlSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ImageView buttonMic;

  /**
   * Found by its own id rather than aliased from the root.
   */
  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final TextInputEditText searchEdittext;

  private SlSearchBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClear, @NonNull ImageView buttonMic,
      @NonNull LinearLayoutCompat searchBar, @NonNull TextInputEditText searchEdittext) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonMic = buttonMic;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SlSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; addView below
    // performs any attaching, and bind runs either way.
    View root = inflater.inflate(R.layout.sl_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlSearchBarBinding bind(@NonNull View rootView) {
    // id tracks the view currently being searched, and a break leaves it on the failing one for
    // the message built below.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear;
      ImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_mic;
      ImageView buttonMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMic == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayoutCompat searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // TextInputEditText throws ClassCastException at this assignment instead of reaching the
      // missing-view exception.
      TextInputEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      return new SlSearchBarBinding((LinearLayoutCompat) rootView, buttonBack, buttonClear,
          buttonMic, searchBar, searchEdittext);
    }
    // Only the first missing id is reported; later ones are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
