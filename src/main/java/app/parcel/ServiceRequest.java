/*
 * Immutable service request that Android can flatten into a Parcel: fourteen constructor arguments
 * fill final fields one to one, writeToParcel hands the whole object to ParcelCreator's static
 * writer, and CREATOR, a ParcelCreator built with 7, is the reader Android finds by that field
 * name.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import connection.Feature;

public final class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator(7);
    /**
     * Zero-length arrays have no elements to change, so these shared instances can stand for empty
     * scopes or features.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];
    public final int version, serviceId, clientVersion, requestType;
    public final String callingPackage, attributionTag;
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures, apiFeatures;
    public final boolean includeTelemetry, preferFallback;

    /**
     * Argument order differs from field declaration order: requestType comes after
     * includeTelemetry, and attributionTag is last.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountBinder,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean includeTelemetry, int requestType, boolean preferFallback, String attributionTag) {
        this.version = version; this.serviceId = serviceId; this.clientVersion = clientVersion;
        this.callingPackage = callingPackage; this.accountBinder = accountBinder; this.scopes = scopes;
        this.extras = extras; this.account = account; this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures; this.includeTelemetry = includeTelemetry; this.requestType = requestType;
        this.preferFallback = preferFallback; this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelCreator.writeToParcel(this, dest, flags);
    }
}
