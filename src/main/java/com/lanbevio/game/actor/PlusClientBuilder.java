/*
 * Api.zza builder for the Plus API of Google Play services. It reports priority 2 and builds a zze
 * client from the supplied settings, options and connection callbacks.
 */
package com.lanbevio.game.actor;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zznh;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.PlusSession;
import com.google.android.gms.plus.internal.zze;

final class PlusClientBuilder extends Api.zza {
    PlusClientBuilder() {
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final Api.zzb zza(Context context, Looper looper, zzf settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Plus.PlusOptions plusOptions = (Plus.PlusOptions) options;
        // A null options object falls back to a default Plus.PlusOptions, so plusOptions.b can be
        // read below.
        if (plusOptions == null) {
            plusOptions = new Plus.PlusOptions();
        }
        // The PlusSession gets the name from settings.c(), zznh.zzc applied to settings.f(), the b
        // list as a String array, an empty array, and the package name twice.
        return new zze(context, looper, settings, new PlusSession(settings.c().name, zznh.zzc(settings.f()), plusOptions.b.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), new PlusCommonExtras()), connectionCallbacks, onConnectionFailedListener);
    }
}
