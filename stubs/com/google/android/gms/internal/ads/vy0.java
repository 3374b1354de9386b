// Stand-in for the Google Mobile Ads SDK internal vy0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class vy0 {
    public boolean b;
    public Logger a;

    public static final class Logger {
        public void J1(byte[] bytes) {
        }

        public void X(int i) {
        }

        public void B(int i) {
        }

        public void o2() {
        }

        public void b() {
        }
    }
}
