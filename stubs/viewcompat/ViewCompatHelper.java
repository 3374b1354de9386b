// Stand-in for an androidx.core internal (ViewCompat's reflected field): only the members this code reads.
package viewcompat;

import java.lang.reflect.Field;

public final class ViewCompatHelper {
    public static Field reflectedField;
}
