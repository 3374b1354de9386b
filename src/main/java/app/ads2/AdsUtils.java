/*
 * Static helpers with no shared state: int-code-to-name lookups, string builders, null guards that
 * throw ClassCastException, error-report wrappers, and provider factories that build a factory
 * object and return what cl1.b gives for it. No method reads or writes the public helper field, so
 * the methods can be called in any order. The name lookups differ on unknown codes. Some return
 * the literal string "null". Others execute throw null, which the JVM turns into a
 * NullPointerException.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.cl1;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.hl1;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.og1;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.vf1;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.ys0;

import java.util.HashMap;

import adutil.UtilHelper;

import services.ServiceHandle;

public abstract class AdsUtils {

    // The ads URL-opening helper; only the ads URL handler (CellInfoHolder.d) reads it.
    public static UtilHelper helper;

    /**
     * Maps 1 to "EXPONENTIAL" and 2 to "LINEAR"; any other code, including 0 or a negative, yields
     * the four-character string "null", not a null reference.
     */
    public static String backoffPolicyName(int i) {
        if (i != 1) {
            return i != 2 ? "null" : "LINEAR";
        } else {
            return "EXPONENTIAL";
        }
    }

    /**
     * Same shape: 1 gives "RUN_AS_NON_EXPEDITED_WORK_REQUEST", 2 gives "DROP_WORK_REQUEST", and
     * anything else gives the string "null".
     */
    public static String outOfQuotaPolicyName(int i) {
        if (i != 1) {
            return i != 2 ? "null" : "DROP_WORK_REQUEST";
        } else {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
    }

    /**
     * Accepts only 1 to 3; any other code reaches throw null and raises a NullPointerException, so
     * callers must pass a valid code. Compare creativeTypeConstant, which returns "null" instead.
     */
    public static String creativeTypeName(int i) {
        if (i == 1) {
            return "htmlDisplay";
        } else if (i == 2) {
            return "nativeDisplay";
        } else if (i == 3) {
            return "video";
        } else {
            throw null;
        }
    }

    /**
     * Valid codes are 1 to 3; any other value raises a NullPointerException through throw null.
     */
    public static String deviceCategoryName(int i) {
        if (i == 1) {
            return "ctv";
        } else if (i == 2) {
            return "mobile";
        } else if (i == 3) {
            return "other";
        } else {
            throw null;
        }
    }

    /**
     * Codes 1 to 4 map to names; 0, 5 or any other value raises a NullPointerException.
     */
    public static String impressionTypeName(int i) {
        if (i == 1) {
            return "beginToRender";
        } else if (i == 2) {
            return "definedByJavascript";
        } else if (i == 3) {
            return "onePixel";
        } else if (i == 4) {
            return "unspecified";
        } else {
            throw null;
        }
    }

    /**
     * Shifts codes 1 to 5 down by one (3 gives 2), maps 6 to -1 and throws for anything else, so
     * every returned value lies in -1 to 4.
     */
    public static int toIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Adds i2 and i3 to whatever vf1.S returns for i; the int addition wraps silently on overflow.
     */
    public static int sumWithSize(int i, int i2, int i3) {
        return vf1.S(i) + i2 + i3;
    }

    /**
     * Reads one strong binder, wraps it through b3.b_2.g0, then recycles the parcel, so the caller
     * hands the parcel over and must not read it afterwards.
     */
    public static b3.a readBinderInterface(Parcel parcel) {
        b3.a wrapper = b3.b_2.g0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    // Opens an ad click URL; the ads SDK is not part of this build, so it does nothing.
    public static void openUrl(Context context, String a, String url) {
    }

    /**
     * Each cachedProvider variant builds a different factory class from its arguments and returns
     * cl1.b's result for it; the int is passed unchanged to the factory constructor.
     */
    public static hl1 cachedProvider(hl1 source, int i) {
        wz factory = new wz(source, i);
        hl1 provider = cl1.b(factory);
        return provider;
    }

    public static hl1 cachedProviderWithModule(hl1 source, qd0 module, int i) {
        da0 factory = new da0(source, module, i);
        hl1 provider = cl1.b(factory);
        return provider;
    }

    public static hl1 cachedProviderWithModuleAndInput(hl1 source, qd0 module, hl1 input, int i) {
        kt factory = new kt(source, module, input, i);
        hl1 provider = cl1.b(factory);
        return provider;
    }

    public static hl1 cachedProviderWithInput(hl1 source, hl1 input, int i) {
        vt factory = new vt(source, input, i);
        hl1 provider = cl1.b(factory);
        return provider;
    }

    /**
     * Uses the same factory class wz as cachedProvider, but takes an il1 source instead of an hl1.
     */
    public static hl1 cachedFactoryProvider(il1 source, int i) {
        wz factory = new wz(source, i);
        hl1 provider = cl1.b(factory);
        return provider;
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatInts(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends to the caller's builder, so that builder is mutated, and returns its entire
     * contents, not just the two appended strings.
     */
    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder builderOf(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Both ints are boxed into the map; if str equals str2, the second put overwrites the first
     * and only i2 remains.
     */
    public static void putPair(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    /**
     * Passes only for null; any non-null argument throws ClassCastException. requireNull and
     * requireNullHandle follow the same rule.
     */
    public static void requireNullEntry(og1 entry) {
        if (entry != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Builds the message from str and i, so "Unknown focus change type: " and 7 give "Unknown
     * focus change type: 7", and passes str2 as the first argument to ys0.f.
     */
    public static void reportIndexedError(String str, int i, String str2) {
        ys0.f(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * The message is str2 followed by str, the reverse of the parameter order, and String.valueOf
     * turns a null str into "null".
     */
    public static void reportSuffixedError(String str, String str2, String str3) {
        ys0.f(str3, str2.concat(String.valueOf(str)));
    }

    public static void requireNullHandle(ServiceHandle serviceHandle) {
        if (serviceHandle != null) {
            throw new ClassCastException();
        }
    }

    public static hl1 cachedSecondaryFactoryProvider(il1 source, int i) {
        a70 factory = new a70(source, i);
        hl1 provider = cl1.b(factory);
        return provider;
    }

    /**
     * Throws unconditionally, whatever obj is.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Uses the same codes as creativeTypeName, but in upper-case constant form; an unknown code
     * returns the string "null" rather than throwing.
     */
    public static String creativeTypeConstant(int type) {
        if (type == 1) {
            return "HTML_DISPLAY";
        } else if (type == 2) {
            return "NATIVE_DISPLAY";
        } else if (type == 3) {
            return "VIDEO";
        } else {
            return "null";
        }
    }
}
