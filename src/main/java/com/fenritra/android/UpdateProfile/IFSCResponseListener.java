package com.fenritra.android.UpdateProfile;

/**
 * Callbacks for an IFSC lookup. No method takes an argument, so the result is not passed through
 * them.
 */
public abstract interface IFSCResponseListener
{
  public abstract void onIFSCResponseReceived();

  public abstract void onIFSCResponseFailed();
  public abstract void onIFSCSessionOutResponseReceived();
  public abstract void onIFSCErrorresponse();
}
