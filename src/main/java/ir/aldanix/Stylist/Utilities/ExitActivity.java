/*
 * Finishes in onCreate right away, so starting this activity shows nothing and closes it.
 */
package ir.aldanix.Stylist.Utilities;

import android.os.Bundle;

import android.support.v7.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }


}
