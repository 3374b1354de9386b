// Stand-in for the Google Mobile Ads SDK internal ka0: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import java.util.Map;

public final class ka0 {
    public Views u;
    public Renderer l;

    public ImageView.ScaleType k() {
        return null;
    }

    public static final class Views {
        public View b() {
            return null;
        }

        public Map n() {
            return null;
        }

        public Map o() {
            return null;
        }
    }

    public static final class Renderer {
        public void n(Object o, View view, Map first, Map second, boolean enabled, ImageView.ScaleType scaleType, int i) {
        }
    }
}
