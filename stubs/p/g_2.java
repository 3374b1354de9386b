// Stand-in for an androidx.collection internal (TypefaceCompat's LruCache, under shrunk member names): only the members this code calls.
package p;

public final class g_2 {
    public Object a(Object key) {
        return null;
    }

    public void b(Object key, Object value) {
    }
}
