/*
 * STAND-IN, not Firebase. A plain local replacement for com.google.firebase.iid.InstanceIdResult:
 * the push token handed back by the FirebaseInstanceId stand-in beside it.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
