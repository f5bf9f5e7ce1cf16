// Stand-in for the measurement SDK's dynamite service: holds the app and answers with its instance id.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.b1;

import measurement.MeasurementApp;

public class AppMeasurementDynamiteService {
    public MeasurementApp X;

    public AppMeasurementDynamiteService(MeasurementApp app) {
        X = app;
    }

    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService service, b1 callback) {
        Bundle result = new Bundle();
        result.putString("result", service.X.settings.appInstanceIdPref.get());
        try {
            callback.a(result);
        } catch (RemoteException e) {
            service.X.logger.error.log("Failed to return the app instance id", e);
        }
    }
}
