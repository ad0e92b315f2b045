/*
 * Single-method callback passing an int position; the method has the same name as the interface.
 */
package com.fenritra.android.Certificate;

public interface onArrowbuttonclick {

     void onArrowbuttonclick(int position);
}
