/*
 * Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics: the real service needs
 * the project's Firebase credentials, which the code doesn't hold. This one writes what it is given
 * to android.util.Log (tag "FirebaseCrashlytics") and sends nothing.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Only writes to logcat; the real Crashlytics records each exception as a non-fatal report to
 * upload.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException", throwable);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "setCustomKey " + key + " = " + value);
    }

    public void setCustomKey(String key, int value) {
        Log.i(TAG, "setCustomKey " + key + " = " + value);
    }
}
