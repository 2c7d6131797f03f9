package app.dranevik.device.countrycode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.device.countrycode.R;

/**
 * A view binding class for the layout resource {@code device_country_code_bottom_sheet.xml}.
 */
public final class DeviceCountryCodeBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final RecyclerView rvCountries;

  private DeviceCountryCodeBottomSheetBinding(ConstraintLayout rootView,
      CardView cardView, RecyclerView rvCountries) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvCountries = rvCountries;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DeviceCountryCodeBottomSheetBinding} directly.
   *
   * Consider calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} to include the
   * included view in a parent layout.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the view binding
   */
  public static DeviceCountryCodeBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DeviceCountryCodeBottomSheetBinding} from the given parent.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the view binding
   * @param parent the view group that will hold this view binding
   * @param attachToParent whether to attach the inflated view hierarchy to the {@code parent}
   *     or not
   */
  public static DeviceCountryCodeBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root can be bound first; attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.device_country_code_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the single-argument
    // overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of {@link DeviceCountryCodeBottomSheetBinding}.
   *
   * @param rootView the view to bind.
   */
  public static DeviceCountryCodeBottomSheetBinding bind(View rootView) {
    int id;
    // Labelled block: any missing child jumps out with id still holding the resource that failed,
    // so the error names it.
    missingId: {
      // Lookups run in layout order; id is updated before each search so a break reports exactly
      // that view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DeviceCountryCodeBottomSheetBinding((ConstraintLayout) rootView, cardView, rvCountries);
    }
    // Reached only on a missing view; the resource name, not the numeric id, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
