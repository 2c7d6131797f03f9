/*
 * Binds the location picker layout to typed fields for its list, its search box, and its done and
 * remove texts. inflate builds the tree and hands it to bind, which resolves all four views or
 * throws naming the first missing id. The fields are final, so one binding always matches one view
 * tree.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

public final class FlowAuthDialogLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRemove;

  private FlowAuthDialogLocationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLocation, @NonNull EditText searchEdittext, @NonNull TextView tvDone, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.rvLocation = rvLocation;
    this.searchEdittext = searchEdittext;
    this.tvDone = tvDone;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params without adding
    // the view twice.
    View root = inflater.inflate(R.layout.flow_auth_dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthDialogLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so these ids must sit below the root,
      // not on it.
      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws for any other root type.
      return new FlowAuthDialogLocationBinding((ConstraintLayout) rootView, rvLocation, searchEdittext, tvDone, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/name form, so the message names the
    // layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
