/*
 * Contract for objects that return an int code for a context and a string key, with a second form
 * that also takes a flag.
 */
package app.ads;

import android.content.Context;

public interface SignalProvider {
    int lookupCode(Context context, String str);

    int resolveCode(Context context, String str, boolean z);
}
