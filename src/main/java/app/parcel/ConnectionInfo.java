/*
 * Immutable holder of a Bundle, a Feature array, an int and a ConnectionTelemetry; the array is
 * kept by reference, so later writes to it show through.
 */
package app.parcel;

import android.os.Bundle;

import connection.Feature;

public final class ConnectionInfo {
    public final Bundle bundle;
    public final Feature[] features;
    public final int intField3;
    public final ConnectionTelemetry telemetry;

    public ConnectionInfo(Bundle bundle, Feature[] features, int i3, ConnectionTelemetry telemetry) {
        this.bundle = bundle; this.features = features; intField3 = i3; this.telemetry = telemetry;
    }
}
