/*
 * Round-trips one ServiceRequest through a Parcel. writeToParcel fills the parcel, the read
 * position is rewound, and a ParcelCreator built with code 7 rebuilds the request, whose fields
 * are printed rather than asserted.
 */
package example;

import android.os.Bundle;
import android.os.Parcel;

import app.parcel.ParcelCreator;
import app.parcel.ServiceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Writes a ServiceRequest into a Parcel and reads it back (run with mvn -q test -Dtest=Example). */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void roundTrip() {
        Bundle extras = new Bundle();
        extras.putString("mode", "example");
        ServiceRequest request = new ServiceRequest(6, 1, 12451000, "com.example.app", null,
                null, extras, null, null, null, true, 0, false, "tag");
        Parcel parcel = Parcel.obtain();
        ParcelCreator.writeToParcel(request, parcel, 0);
        // Rewinds to the start, because writing leaves the position at the end, where reading
        // would find no data.
        parcel.setDataPosition(0);
        ServiceRequest read = (ServiceRequest) new ParcelCreator(7).createFromParcel(parcel);
        System.out.println("version=" + read.version + " serviceId=" + read.serviceId
                + " clientVersion=" + read.clientVersion + " package=" + read.callingPackage
                + " telemetry=" + read.includeTelemetry + " attributionTag=" + read.attributionTag
                + " extras.mode=" + read.extras.getString("mode"));
        // Returns the parcel to the pool once reading is done.
        parcel.recycle();
    }
}
