/*
 * Four callbacks for a training request: session out, received, failed, error response.
 */
package com.fenritra.android.Training;

public interface TrainingResponseListener {

    void onTrainingSessionOutResponseReceived();

    void onTrainingResponseReceived();


    void onTrainingResponseFailed();

    void onTrainingErrorresponse();

}
