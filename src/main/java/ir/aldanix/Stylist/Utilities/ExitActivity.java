package ir.aldanix.Stylist.Utilities;

import android.os.Bundle;

import b.b.i.a.h_2;

public class ExitActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes immediately, after the required super call, so nothing is shown.
        finish();
    }


}
