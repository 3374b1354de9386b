// Stand-in for an androidx.core internal (OnApplyWindowInsetsListener): only the members this code implements.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
