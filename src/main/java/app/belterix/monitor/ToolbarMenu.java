/*
 * One object serves both as the overflow button's click listener and as the popup's item listener.
 * context and popupMenu must be set before the first click, since onClick shows popupMenu
 * directly.
 */
package app.belterix.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.torvirix.belterix.R;

/**
 * The toolbar's overflow button: it shows the popup menu and handles its items.
 */
public final class ToolbarMenu implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public Context context;
    public PopupMenu popupMenu;

    @Override
    public final void onClick(View view) {
        popupMenu.show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // context is cast to Activity, so it must be one, or startActivityForResult cannot be
        // reached.
        if (item.getItemId() == R.id.menuBatteryOptimization) {
            // MainActivity.onActivityResult takes the wake lock on request 345 once the exemption is held.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName()));
            ((Activity) context).startActivityForResult(intent, 345);
            return true;
        }
        // Returning false marks every other item as not handled here.
        return false;
    }
}
