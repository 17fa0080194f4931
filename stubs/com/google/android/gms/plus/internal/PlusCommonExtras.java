// Stand-in for Google Play services' PlusCommonExtras: empty.
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras {
    public PlusCommonExtras() {
    }
}
