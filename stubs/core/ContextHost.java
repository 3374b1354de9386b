// Stand-in for an appcompat internal (ToolbarWidgetWrapper's home ActionMenuItem): only the members this code calls.
package core;

import android.content.Context;

public final class ContextHost {
    public ContextHost(Context context, CharSequence title) {
    }
}
