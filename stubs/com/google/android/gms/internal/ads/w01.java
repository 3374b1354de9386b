// Stand-in for the Google Mobile Ads SDK internal w01: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class w01 {
    public static int a;
}
