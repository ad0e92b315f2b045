/*
 * Single-method callback that passes an int position to the implementer.
 */
package com.fenritra.android.Certificate;

public interface Onforwardbuttonclick {

    void onforwardbutton(int position);
}
