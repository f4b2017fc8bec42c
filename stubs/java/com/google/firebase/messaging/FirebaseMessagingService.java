// Stand-in for Firebase Messaging's FirebaseMessagingService: no registry here serves that library.
// It has only the members the app calls. Nothing delivers messages or tokens to it; a caller (or a
// test) calls onMessageReceived / onNewToken directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
