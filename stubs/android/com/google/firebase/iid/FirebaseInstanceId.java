/*
 * STAND-IN, not Firebase. A plain local replacement for com.google.firebase.iid.FirebaseInstanceId
 * (Firebase's push sign-up service cannot be reached here). getInstanceId() hands back an already
 * completed Task holding a token made on the device; no FirebaseApp or network is needed.
 * Task comes from the real com.google.android.gms:play-services-tasks.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = "local-" + id;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
