/*
 * Receives each NetworkManager request's JSON response text, or its failure, by request type.
 */
package com.fenritra.android.Network;

public interface NetworkManagerListener {
    void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType);

    void onNetworkResponseFailed(NetworkManager.RequestType requestType);
}
