/*
 * Holds typed references to the fragment_post_settings layout: a LinearLayoutCompat root that also
 * serves as layoutFragmentPostSettings, a tipping container, an SLAppbar, four SwitchMaterial
 * toggles and four AppCompatTextView labels. Both inflate overloads hand the inflated root to
 * bind. bind casts the root, runs ten id lookups in a fixed order, and builds the binding only if
 * all ten succeed; otherwise it throws NullPointerException naming the first id not found. Every
 * field is final and set once in the private constructor.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.SLAppbar;
import app.dranevik.createpost.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentPostSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup, so it never
   * triggers the missing-id error.
   */
  @NonNull
  public final LinearLayoutCompat layoutFragmentPostSettings;

  @NonNull
  public final LinearLayoutCompat layoutTipping;

  @NonNull
  public final SLAppbar slAppbar;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchFacebook;

  @NonNull
  public final SwitchMaterial switchInstagram;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textEveryone;

  @NonNull
  public final AppCompatTextView textFollowers;

  @NonNull
  public final AppCompatTextView textTagPeople;

  @NonNull
  public final SwitchMaterial tippingSwitch;

  /**
   * Parameter order matches the argument order in bind; adding or removing a view means changing
   * the field, this signature and that call together.
   */
  private FragmentPostSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutFragmentPostSettings,
      @NonNull LinearLayoutCompat layoutTipping, @NonNull SLAppbar slAppbar,
      @NonNull SwitchMaterial switchEmail, @NonNull SwitchMaterial switchFacebook,
      @NonNull SwitchMaterial switchInstagram, @NonNull AppCompatTextView textAddress,
      @NonNull AppCompatTextView textEveryone, @NonNull AppCompatTextView textFollowers,
      @NonNull AppCompatTextView textTagPeople, @NonNull SwitchMaterial tippingSwitch) {
    this.rootView = rootView;
    this.layoutFragmentPostSettings = layoutFragmentPostSettings;
    this.layoutTipping = layoutTipping;
    this.slAppbar = slAppbar;
    this.switchEmail = switchEmail;
    this.switchFacebook = switchFacebook;
    this.switchInstagram = switchInstagram;
    this.textAddress = textAddress;
    this.textEveryone = textEveryone;
    this.textFollowers = textFollowers;
    this.textTagPeople = textTagPeople;
    this.tippingSwitch = tippingSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens only
    // afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast sits before any lookup and outside the id checks, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException before a lookup runs.
      LinearLayoutCompat layoutFragmentPostSettings = (LinearLayoutCompat) rootView;

      // Ten lookups follow, from layout_tipping through tipping_switch; the block exits at the
      // first null, so later views are never looked up once one is missing.
      id = R.id.layout_tipping;
      LinearLayoutCompat layoutTipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipping == null) {
        break missingId;
      }

      // sl_appbar is also an id in fragment_post_location, but each lookup is confined to this
      // rootView, so the two layouts do not interfere.
      id = R.id.sl_appbar;
      SLAppbar slAppbar = ViewBindings.findChildViewById(rootView, id);
      if (slAppbar == null) {
        break missingId;
      }

      id = R.id.switch_email;
      SwitchMaterial switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switch_facebook;
      SwitchMaterial switchFacebook = ViewBindings.findChildViewById(rootView, id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.switch_instagram;
      SwitchMaterial switchInstagram = ViewBindings.findChildViewById(rootView, id);
      if (switchInstagram == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_everyone;
      AppCompatTextView textEveryone = ViewBindings.findChildViewById(rootView, id);
      if (textEveryone == null) {
        break missingId;
      }

      id = R.id.text_followers;
      AppCompatTextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_tag_people;
      AppCompatTextView textTagPeople = ViewBindings.findChildViewById(rootView, id);
      if (textTagPeople == null) {
        break missingId;
      }

      // Last check: if text_tag_people and tipping_switch were both absent, the message would name
      // text_tag_people, because that lookup runs first.
      id = R.id.tipping_switch;
      SwitchMaterial tippingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tippingSwitch == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and layoutFragmentPostSettings end
      // up as the same object.
      return new FragmentPostSettingsBinding((LinearLayoutCompat) rootView,
          layoutFragmentPostSettings, layoutTipping, slAppbar, switchEmail, switchFacebook,
          switchInstagram, textAddress, textEveryone, textFollowers, textTagPeople, tippingSwitch);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, and
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
