// Stand-in for Google Play services' client settings (obfuscated name zzf): the account and the scopes.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Set;

public interface zzf {
    /** The account. */
    Account c();

    /** The scopes. */
    Set<String> f();
}
