// Stand-in for the Google Mobile Ads SDK internal po1: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class po1 {
    public void m(IOException e) {
    }
}
