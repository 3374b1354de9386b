// Stand-in for the Google Mobile Ads SDK internal rr: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.util.List;

public final class rr {
    public Object u;
    public Bundle j;
    public List n;
    public PackageInfo o;
}
