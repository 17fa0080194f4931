// Stand-in for Google Play services' Plus client (obfuscated name zze): plain, keeps what it is given.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;

/**
 * Unlike the Play services Plus client, this stub only stores its arguments and never connects to
 * any service.
 */
public final class zze implements Api.zzb {
    private final Context context;
    private final Looper looper;
    private final zzf settings;
    private final PlusSession session;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener;

    public zze(Context context, Looper looper, zzf settings, PlusSession session,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.session = session;
        this.connectionCallbacks = connectionCallbacks;
        this.onConnectionFailedListener = onConnectionFailedListener;
    }
}
