// Stand-in for a Google Play services helper (obfuscated name zznh): scopes joined into one string.
package com.google.android.gms.internal;

import java.util.Set;

public final class zznh {
    private zznh() {
    }

    /** The scopes joined by spaces. */
    public static String zzc(Set<String> scopes) {
        return String.join(" ", scopes);
    }
}
