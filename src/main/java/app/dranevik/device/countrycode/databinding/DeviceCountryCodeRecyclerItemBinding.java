package app.dranevik.device.countrycode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.device.countrycode.R;

/**
 * A view binding class for the layout resource {@code device_country_code_recycler_item.xml}.
 */
public final class DeviceCountryCodeRecyclerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView imgFlag;

  public final AppCompatTextView tvCode;

  public final AppCompatTextView tvCountry;

  private DeviceCountryCodeRecyclerItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView imgFlag,
      AppCompatTextView tvCode, AppCompatTextView tvCountry) {
    this.rootView = rootView;
    this.container = container;
    this.imgFlag = imgFlag;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DeviceCountryCodeRecyclerItemBinding} directly.
   *
   * Consider calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} to include the
   * included view in a parent layout.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the view binding
   */
  public static DeviceCountryCodeRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DeviceCountryCodeRecyclerItemBinding} from the given parent.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the view binding
   * @param parent the view group that will hold this view binding
   * @param attachToParent whether to attach the inflated view hierarchy to the {@code parent}
   *     or not
   */
  public static DeviceCountryCodeRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root can be bound first; attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.device_country_code_recycler_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the single-argument
    // overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of {@link DeviceCountryCodeRecyclerItemBinding}.
   *
   * @param rootView the view to bind.
   */
  public static DeviceCountryCodeRecyclerItemBinding bind(View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id still set to that child, so the exception
    // names the failing view.
    missingId: {
      // The container field is the root view itself, not a looked-up child, so it can never be
      // missing; the cast assumes a ConstraintLayout root.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Children are checked in order flag, code, country; the first absent one is the one
      // reported.
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }
      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }
      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      // Root and container refer to the same view object.
      return new DeviceCountryCodeRecyclerItemBinding((ConstraintLayout) rootView, container,
          imgFlag, tvCode, tvCountry);
    }
    // Reached only when a child is missing; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
