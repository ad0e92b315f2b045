/*
 * District callbacks: code 1, other codes, code 2, transport failure, in declaration order.
 */
package com.fenritra.android.Country_State_District;

public interface ResponseDistListener
{

    void onDistResponseReceived();

    void onDistResponseFailed();

    void onDistSessionOutResponseReceived();

    void  onDistErrorresponse();
}
