// Stand-in for the Google Mobile Ads SDK internal c11: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public class c11 implements Iterator {
    public Object k;

    public c11(m11 list) {
    }

    public c11(m11 list, Iterator iterator) {
    }

    public void a() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }

    @Override
    public void remove() {
    }
}
