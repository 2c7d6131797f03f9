// Stand-in for Google Places' widget.Autocomplete (Places 6.x, the served version, lacks it): only what the app calls.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

/** Reads the place the picker returned in its result Intent. */
public final class Autocomplete {
  private static final String EXTRA_PLACE = "places/selected_place";

  private Autocomplete() {
  }

  public static Place getPlaceFromIntent(Intent intent) {
    return intent.getParcelableExtra(EXTRA_PLACE);
  }
}
