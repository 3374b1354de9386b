/*
 * Small value holder whose behaviour is picked by kind, a tag fixed at construction, while value
 * stays mutable. Depending on kind it returns value as a code, maps it through a lookup table, or
 * delivers it to the listener passed to m_4. In m_4 the listener is cast to the type that the kind
 * implies. The constructors differ only in which kind they set and which argument becomes value.
 */
package app.ads;

import android.content.Context;
import android.os.Parcel;

import app.events.CodeReceiver;

import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.u01;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.xc;

public final class ConfigValue implements SignalProvider, m70, s60, cs0, u01 {
    public final int kind;
    public int value;

    @Override
    public int lookupCode(Context context, String s) {
        return value;
    }

    // For kind 1 the stored value is translated to a code; other kinds return it unchanged.
    public int computeCode() {
        // Example: kind 1 with value 29 returns 12, value 22 returns 1073741824 (1 shifted left by
        // 30), and an unlisted value such as 3 returns 0.
        switch (kind) {
            case 1: {
                return switch (value) {
                    case 2 -> 10;
                    case 5 -> 11;
                    case 29 -> 12;
                    case 42 -> 16;
                    case 22 -> 1073741824;
                    case 23 -> 15;
                    default -> 0;
                };
            }
            default: {
            return value;
            }
        }
    }


    /**
     * The cast depends on kind, so a listener of the wrong type for this kind throws
     * ClassCastException; kinds 3 and 5 behave the same.
     */
    @Override
    public void m_4(Object param) {
        switch (kind) {
            case 3: {
                ((CodeReceiver)param).receive(value);
                return;
            }
            case 4: {
                ((pr0)param).D2(value);
                return;
            }
            case 5: {
                ((CodeReceiver)param).receive(value);
                return;
            }
            case 6: {
                ((us)param).I(value);
                return;
            }
            // Any other kind, including 1, 8, 9 and 12 from the constructors, treats param as a bs
            // proxy and passes D2 a parcel holding only value, with code 7.
            default: {
                final ds listener = (ds) param;
                final xc proxy = (bs) listener;
                final Parcel g0 = proxy.g0();
                g0.writeInt(value);
                proxy.D2(g0, 7);
                return;
            }
        }
    }

    /**
     * Always returns 0 whatever the arguments, unlike lookupCode, which returns value.
     */
    @Override
    public int resolveCode(Context context, String s, boolean b) {
        return 0;
    }

    /**
     * Both branches return value boxed as an Integer.
     */
    @Override
    public Object a_6() {
        switch (kind) {
            case 10: {
                return value;
            }
            default: {
                return value;
            }
        }
    }


    /**
     * The copy keeps only value; kind becomes 9 whatever the source's kind was, and a null source
     * throws NullPointerException.
     */
    public ConfigValue(ConfigValue source) {
        kind = 9;
        value = source.value;
    }

    /**
     * Defaults are kind 8 with value 2.
     */
    public ConfigValue() {
        kind = 8;
        value = 2;
    }

    public ConfigValue(int newValue) {
        kind = 12;
        value = newValue;
    }

    public ConfigValue(int newValue, int newKind) {
        kind = newKind;
        value = newValue;
    }

    /**
     * Kind 1 takes the second argument as value and every other kind takes the first; for example
     * (4, 9, 1) gives value 9 and (4, 9, 3) gives value 4.
     */
    public ConfigValue(int newValue1, int newValue2, int newKind2) {
        kind = newKind2;
        switch (kind) {
            default: {
                value = newValue1;
                return;
            }
            case 1: {
                value = newValue2;
            }
        }
    }
}
