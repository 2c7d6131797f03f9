/*
 * Gives typed access to the second step of group creation, laid out in
 * fragment_create_group_step2: an app bar and six text fields for about text, address, email, a
 * name, phone number and website. Inflation ends in bind, which resolves all seven required
 * children under the root in alphabetical order of field name and throws on the first one absent.
 * getRoot returns the outer LinearLayoutCompat.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.CustomAppbar;
import app.dranevik.groups.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateGroupStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final TextInputEditText etAboutGroup;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etWebsite;

  private FragmentCreateGroupStep2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomAppbar appbar, @NonNull TextInputEditText etAboutGroup,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etWebsite) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etAboutGroup = etAboutGroup;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPhoneNumber = etPhoneNumber;
    this.etWebsite = etWebsite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, and the
    // parent only supplies layout params. addView then attaches it, throwing NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_create_group_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupStep2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // A break leaves id set to the child just found absent, because each step writes id before its
    // lookup.
    missingId: {
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_about_group;
      TextInputEditText etAboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (etAboutGroup == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // This is the same R.id constant as the step-one field of this name, since ids are shared
      // across layouts in R. The search is limited to this rootView, so it finds this layout's
      // field.
      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_website;
      TextInputEditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat and runs only after all seven children were
      // found.
      return new FragmentCreateGroupStep2Binding((LinearLayoutCompat) rootView, appbar,
          etAboutGroup, etAddress, etEmail, etFirstName, etPhoneNumber, etWebsite);
    }
    // With et_email and et_website both missing, et_email breaks first in lookup order, so only
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
