// Stand-in for an appcompat internal (AppCompatSpinner.DropdownPopup): only the members this code uses.
package app.ui;

import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class SpinnerDropdownPopup {
    public AdapterView spinner;
    public ListAdapter adapter;

    /**
     * Does nothing here, while the library's dropdown popup closes its window.
     */
    public void dismiss() {
    }
}
