/*
 * Country callbacks from CountryStateDist_Manager: reason code 1, other codes, code 2, then
 * transport failure.
 */
package com.fenritra.android.Country_State_District;

public interface ResponseCountryListener
{

    void onCountryResponseReceived();

    void onCountryResponseFailed();

    void onCountrySessionOutResponseReceived();

    void  onCountryErrorresponse();
}
