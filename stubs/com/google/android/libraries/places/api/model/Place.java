// Stand-in for Google Places' Place (Places 6.x, the served version, has no widget.Autocomplete): only what the app calls.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/** A chosen place: its address and position. Parcelable, as the picker hands it back in an Intent. */
public final class Place implements Parcelable {
  public enum Field { ID, NAME, ADDRESS, LAT_LNG }

  private final String address;
  private final LatLng latLng;

  public Place(String address, LatLng latLng) {
    this.address = address;
    this.latLng = latLng;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(address);
    dest.writeDouble(latLng.latitude);
    dest.writeDouble(latLng.longitude);
  }

  public static final Creator<Place> CREATOR = new Creator<Place>() {
    @Override
    public Place createFromParcel(Parcel in) {
      String address = in.readString();
      double latitude = in.readDouble();
      return new Place(address, new LatLng(latitude, in.readDouble()));
    }

    @Override
    public Place[] newArray(int size) {
      return new Place[size];
    }
  };
}
