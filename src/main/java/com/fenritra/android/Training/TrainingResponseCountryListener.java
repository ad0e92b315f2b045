/*
 * Four callbacks for a training country request: session out, received, failed and error response.
 */
package com.fenritra.android.Training;

public interface TrainingResponseCountryListener {
    void onTrainingCountrySessionOutResponseReceived();

    void onTrainingCountryResponseReceived();


    void onTrainingCountryResponseFailed();

    void onTrainingCountryErrorresponse();

}
