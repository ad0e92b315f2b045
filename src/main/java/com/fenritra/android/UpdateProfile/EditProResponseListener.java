/*
 * Declares four no-argument callbacks, one for each outcome, so implementers receive no response
 * data through them.
 */
package com.fenritra.android.UpdateProfile;

public interface EditProResponseListener
{
  public void OnEditProResponseReceived();

  public void OnEditProResponseFailed();
  public void onEditProSessionOutResponseReceived();
  public void onEditProfileErrorresponse();
}
