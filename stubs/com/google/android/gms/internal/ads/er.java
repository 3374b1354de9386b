// Stand-in for the Google Mobile Ads SDK internal er: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;
import java.util.List;

public final class er {
    public Object r;
    public boolean q;
    public List p;
    public String m;
    public PackageInfo l;
}
