/*
 * Gives typed access to the first step of group creation, laid out in fragment_create_group_step1:
 * an app bar, a text field, a category row, a chevron image, an expandable section, a privacy row,
 * a user list and a next-step button. Inflation ends in bind, which resolves the eight required
 * children under the root in alphabetical order of field name and throws on the first one absent.
 * getRoot returns the outer LinearLayoutCompat.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.CustomAppbar;
import app.dranevik.groups.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentCreateGroupStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final MaterialButton buttonNextStep;

  @NonNull
  public final ImageView chevronBottom;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final LinearLayoutCompat groupCategory;

  @NonNull
  public final RecyclerView myUsers;

  @NonNull
  public final LinearLayoutCompat privacyButton;

  private FragmentCreateGroupStep1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomAppbar appbar, @NonNull MaterialButton buttonNextStep,
      @NonNull ImageView chevronBottom, @NonNull TextInputEditText etFirstName,
      @NonNull ExpandableLayout expandable, @NonNull LinearLayoutCompat groupCategory,
      @NonNull RecyclerView myUsers, @NonNull LinearLayoutCompat privacyButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonNextStep = buttonNextStep;
    this.chevronBottom = chevronBottom;
    this.etFirstName = etFirstName;
    this.expandable = expandable;
    this.groupCategory = groupCategory;
    this.myUsers = myUsers;
    this.privacyButton = privacyButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so callers must set them if
    // the container needs any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, not the parent,
    // which is what bind needs. Attaching is then done by addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_create_group_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupStep1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The id local is overwritten before each lookup, so whichever lookup breaks leaves it naming
    // exactly that child.
    missingId: {
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_next_step;
      MaterialButton buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.chevron_bottom;
      ImageView chevronBottom = ViewBindings.findChildViewById(rootView, id);
      if (chevronBottom == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      // expandable is checked after etFirstName and before groupCategory, following field-name
      // order; if several children are missing, only the earliest in this order is reported.
      id = R.id.expandable;
      ExpandableLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.group_category;
      LinearLayoutCompat groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.my_users;
      RecyclerView myUsers = ViewBindings.findChildViewById(rootView, id);
      if (myUsers == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      LinearLayoutCompat privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast then requires the root to
      // be a LinearLayoutCompat, or ClassCastException is thrown.
      return new FragmentCreateGroupStep1Binding((LinearLayoutCompat) rootView, appbar,
          buttonNextStep, chevronBottom, etFirstName, expandable, groupCategory, myUsers,
          privacyButton);
    }
    // If the layout lacked my_users and privacy_button, the first break happens at my_users, so
    // the message names that id; privacy_button goes unreported until the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
