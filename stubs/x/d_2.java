// Stand-in for an androidx.core internal (TypefaceCompat's private cache and impl): only the members this code calls.
package x;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;

import app.ui.m0_2;

/**
 * Every method returns null; no typeface is built and nothing is cached.
 */
public final class d_2 {
    public static LruCache b;
    public static d_2 a;

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return null;
    }

    public static Typeface a(Context context, FontResourcesParserCompat.FamilyResourceEntry entry, Resources resources, int id, String path, int cookie, int style, m0_2 callback) {
        return null;
    }

    public Typeface r(Context context, Resources resources, int id, String path, int style) {
        return null;
    }
}
