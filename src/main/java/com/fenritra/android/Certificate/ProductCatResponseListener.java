/*
 * Four callbacks for the product category reply: success, failure, error, and an expired session.
 */
package com.fenritra.android.Certificate;

public interface ProductCatResponseListener {

    public void onProductCatResponseReceived();

    public void onProductCatResponseFailed();

    public void onSessionOutResponseReceived();

    public void onProductCatErrorresponse();

}
