// Stand-in for play-services-maps' LatLng (not on the build's dependency list), reached through the Places stand-in.
package com.google.android.gms.maps.model;

/** A position in degrees. */
public final class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    // Not clamped or wrapped, unlike Maps' LatLng.
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
