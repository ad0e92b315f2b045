/*
 * Four callbacks for a training state request: session out, received, failed and error response.
 */
package com.fenritra.android.Training;

public interface TrainingResponseStateListener {
    void onTrainingStateSessionOutResponseReceived();

    void onTrainingStateResponseReceived();


    void onTrainingStateResponseFailed();

    void onTrainingStateErrorresponse();

}
