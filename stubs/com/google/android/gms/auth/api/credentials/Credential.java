// Stand-in for Google Play services' com.google.android.gms.auth.api.credentials.Credential (not served
// here): the account picked in the phone-number hint dialog, handed back in the result intent under
// EXTRA_KEY. It carries the id (the phone number) only.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class Credential implements Parcelable {

    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    private final String id;

    Credential(String id) {
        this.id = id;
    }

    /** The identifier of the credential: for a phone-number hint, the number. */
    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel source) {
            return new Credential(source.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
