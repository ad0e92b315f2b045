/*
 * Only shows the calenderlay layout, with no state or callbacks.
 */
package com.fenritra.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SampleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calenderlay);
    }
}
