// Stand-in for Google Places' widget.Autocomplete (Places 6.x, the served version, lacks it): only what the app calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

import com.google.android.libraries.places.api.model.Place;

/** Reads the place the picker returned in its result Intent. */
public final class Autocomplete {
  private static final String EXTRA_PLACE = "places/selected_place";

  private Autocomplete() {
  }

  public static Place getPlaceFromIntent(Intent intent) {
    return intent.getParcelableExtra(EXTRA_PLACE);
  }

  /** The picker's launch Intent; the app's own picker answers it with the place under EXTRA_PLACE. */
  public static final class IntentBuilder {
    private final AutocompleteActivityMode mode;
    private final List<Place.Field> fields;

    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
      this.mode = mode;
      this.fields = fields;
    }

    public Intent build(Context context) {
      return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE")
          .setPackage(context.getPackageName())
          .putExtra("mode", mode.name())
          .putExtra("fields", fields.toString());
    }
  }
}
