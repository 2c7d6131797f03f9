// Stand-in for Google Places' widget.model.AutocompleteActivityMode (Places isn't served): only what the app calls.
package com.google.android.libraries.places.widget.model;

/** How the place picker is shown. */
public enum AutocompleteActivityMode {
  FULLSCREEN,
  OVERLAY
}
