/*
 * Declares four no-argument callbacks, one per outcome of an IFSC lookup.
 */
package com.fenritra.android.UpdateProfile;

public interface IFSCResponseListener
{
  public void onIFSCResponseReceived();

  public void onIFSCResponseFailed();
  public void onIFSCSessionOutResponseReceived();
  public void onIFSCErrorresponse();
}
