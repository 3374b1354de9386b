// Stand-in for the Google Play services Status: only the members this app calls.
package com.google.android.gms.common.api;

public final class Status {
}
