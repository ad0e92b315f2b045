package com.fenritra.android.Login;

public interface ForgotPasswordResponseListener {
    public void onForgotPasswordResponseReceived();   //on forgot pass response

    public void onForgotPasswordResponseFailed(); // on forgot pass failed response

    public void onForgotErrorresponse();   // on forgot error response
}
