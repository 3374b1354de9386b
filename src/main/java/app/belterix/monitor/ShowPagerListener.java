/*
 * Returns from the settings panel to the pager when clicked: the settings container is hidden, the
 * ViewPager is shown and smoothly moved to the configured page, and the drawer closes. It undoes
 * what SettingsPanel's drawer row does.
 */
package app.belterix.monitor;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.torvirix.belterix.R;

public final class ShowPagerListener implements View.OnClickListener {

  public final Context context;
  public final ViewPager pager;
  public final int pageIndex;

  public ShowPagerListener(Context ctx, ViewPager vp, int page) {
    this.context = ctx;
    this.pager = vp;
    this.pageIndex = page;
  }

  @Override
  public void onClick(View v) {
    Activity act = (Activity) context;
    act.findViewById(R.id.settingsConteiner).setVisibility(View.GONE);
    pager.setVisibility(View.VISIBLE);
    pager.setCurrentItem(pageIndex, true);
    ((DrawerLayout) ((androidx.fragment.app.FragmentActivity) context).findViewById(R.id.drawerLayout)).closeDrawers();
  }
}
