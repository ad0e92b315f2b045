package com.fenritra.android.UpdateProfile;

/**
 * Callbacks for the outcome of a profile edit. No method takes an argument, so none of them passes
 * data on.
 */
public interface EditProResponseListener
{
  public abstract void OnEditProResponseReceived();

  public abstract void OnEditProResponseFailed();
  public abstract void onEditProSessionOutResponseReceived();
  public abstract void onEditProfileErrorresponse();
}
