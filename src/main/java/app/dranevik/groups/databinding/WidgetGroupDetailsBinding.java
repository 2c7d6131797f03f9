/*
 * Binds the widget_group_details layout, a LinearLayoutCompat root with twelve required children.
 * These are three TextInputEditText fields for address, phone number and website, an
 * ExpandableLayout, and eight TextViews for labels and category and subcategory selections.
 * inflate creates the tree and then hands it to bind, and bind can also be called on a tree that
 * already exists. bind checks the twelve children in field order, and the private constructor
 * receives them only after all twelve have been found. Callers read and write the form through
 * these final fields instead of searching the tree.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class WidgetGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etWebsite;

  /**
   * The collapsible section of the form; it is a required child, like every other field here.
   */
  @NonNull
  public final ExpandableLayout expGroupDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvGroupDetails;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectSubcategory;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private, so an instance exists only after bind has found all twelve children.
   */
  private WidgetGroupDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etWebsite, @NonNull ExpandableLayout expGroupDetails,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvGroupDetails, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectSubcategory,
      @NonNull TextView tvSubcategory, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.etWebsite = etWebsite;
    this.expGroupDetails = expGroupDetails;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvGroupDetails = tvGroupDetails;
    this.tvPhone = tvPhone;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectSubcategory = tvSelectSubcategory;
    this.tvSubcategory = tvSubcategory;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the new tree detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens below, so the parent contributes only layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups below stop at the first null. For example, if et_website and tv_phone were
      // both absent, only et_website would be reported, because id still holds it when the break
      // occurs.
      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.exp_group_details;
      // The result is assigned to an ExpandableLayout variable, so a view of another type under
      // this id fails with ClassCastException rather than with the missing-view error.
      ExpandableLayout expGroupDetails = ViewBindings.findChildViewById(rootView, id);
      if (expGroupDetails == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_group_details;
      TextView tvGroupDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetails == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_subcategory;
      TextView tvSelectSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_subcategory;
      TextView tvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, after all lookups, so a wrong root type is
      // reported only once every child has been found.
      return new WidgetGroupDetailsBinding((LinearLayoutCompat) rootView, etAddress, etPhoneNumber,
          etWebsite, expGroupDetails, tvAddress, tvCategory, tvGroupDetails, tvPhone,
          tvSelectCategory, tvSelectSubcategory, tvSubcategory, tvWebsite);
    }
    // id holds the first missing view's resource id, because every lookup stores its id before it
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the full resource name, for example "Missing
    // required view with ID: app.dranevik.groups:id/tv_website".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
