/*
 * Holds a reply made of an int ReasonCode, a Reason string and a list of State entries.
 */
package com.fenritra.android.UpdateProfile;

import java.util.ArrayList;

 public class State_Response_pojo {

 private int ReasonCode;

 private String Reason;

 /**
  * The list starts empty rather than null, so iterating getState works before any setState;
  * setState can still replace it with null.
  */
 private ArrayList<State> State=new ArrayList<>();

 public int getReasonCode ()
 {
 return ReasonCode;
 }

 public void setReasonCode (int ReasonCode)
 {
 this.ReasonCode = ReasonCode;
 }

 public String getReason ()
 {
 return Reason;
 }

 public void setReason (String Reason)
 {
 this.Reason = Reason;
 }

 public ArrayList<State> getState ()
 {
 return State;
 }

 public void setState (ArrayList<State> State)
 {
 this.State = State;
 }

 }
