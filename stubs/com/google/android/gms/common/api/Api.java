// Stand-in for Google Play services' Api (obfuscated names): the client builder and client types only.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzf;

public final class Api {
    private Api() {
    }

    /** Builds an API's client. */
    public abstract static class zza {
        public abstract int getPriority();

        public abstract zzb zza(Context context, Looper looper, zzf settings, Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
    }

    /** An API's client. */
    public interface zzb {
    }
}
