// Stand-in for Google Play services' PlusSession: plain, keeps what it is given.
package com.google.android.gms.plus.internal;

/**
 * Unlike the Play services class, no getters: the stored values are never read.
 */
public final class PlusSession {
    private final String accountName;
    private final String scopes;
    private final String[] requestedScopes;
    private final String[] actions;
    private final String packageName;
    private final String callingPackageName;
    private final PlusCommonExtras extras;

    public PlusSession(String accountName, String scopes, String[] requestedScopes, String[] actions,
            String packageName, String callingPackageName, PlusCommonExtras extras) {
        this.accountName = accountName;
        this.scopes = scopes;
        this.requestedScopes = requestedScopes;
        this.actions = actions;
        this.packageName = packageName;
        this.callingPackageName = callingPackageName;
        this.extras = extras;
    }
}
