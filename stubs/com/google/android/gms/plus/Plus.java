// Stand-in for Google Play services' Plus: only its options, a list of scopes in field b.
package com.google.android.gms.plus;

import java.util.ArrayList;

public final class Plus {
    private Plus() {
    }

    public static final class PlusOptions {
        public final ArrayList<String> b = new ArrayList<>();

        public PlusOptions() {
        }
    }
}
