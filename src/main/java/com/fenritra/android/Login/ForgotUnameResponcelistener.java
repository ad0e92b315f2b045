package com.fenritra.android.Login;

public interface ForgotUnameResponcelistener {

    public void onForgotUserNameResponseReceived();   //on forgot username response
    public void onForgotUserNameResponseFailed(); // on forgot username failed response
    public void onForgotUserNameErrorresponse();   // on forgot username error response

}
