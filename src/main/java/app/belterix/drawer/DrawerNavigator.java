/*
 * Builds the pages from DrawerEntry records. Each entry becomes a PageFragment for the ViewPager
 * and a clickable row in the drawer ListView at the same index, so row i shows page i. The adapter
 * hands out the prebuilt fragments by position. A PagerChangeListener over the same array hears of
 * page changes, and finishUpdate reports the first page to it once.
 */
package app.belterix.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.belterix.monitor.OptionListAdapter;
import app.belterix.monitor.PageFragment;
import app.belterix.monitor.PagerChangeListener;
import app.belterix.monitor.ShowPagerListener;
import app.pages.BaseFragment;

import com.torvirix.belterix.R;

/**
 * Puts the pages into the ViewPager, one PageFragment each, and lists their titles in the drawer;
 * a row shows its page.
 */
public final class DrawerNavigator extends FragmentPagerAdapter {
    public final Fragment[] pages;
    public final ViewPager pager;
    public final PagerChangeListener listener;

    /**
     * Each entry must come from DrawerEntry's three-argument constructor: a is read as a row
     * layout id, b as the page layout, c as a String title and d as a BaseFragment.
     */
    public DrawerNavigator(Context context, ListView list, ViewPager pager, androidx.activity.result.DrawerEntry[] entries) {
        // Only the current fragment is resumed. PageFragment does not pass resume or pause on, so
        // pages learn that they are selected through the listener.
        super(((FragmentActivity) context).getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pager = pager;
        pages = new Fragment[entries.length];
        View[] rows = new View[entries.length];
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < entries.length; i++) {
            PageFragment page = new PageFragment();
            page.baseFragment = (BaseFragment) entries[i].d;
            page.layoutId = entries[i].b;
            pages[i] = page;

            // Inflated with list as the parent for layout params but not attached. The finished
            // rows are handed to OptionListAdapter as an array.
            View row = inflater.inflate(entries[i].a, list, false);
            ((TextView) row.findViewById(R.id.tvName)).setText((String) entries[i].c);
            // The index i ties the row to its page: ShowPagerListener receives the pager and that
            // index.
            row.setOnClickListener(new ShowPagerListener(context, pager, i));
            rows[i] = row;
        }
        list.setAdapter(new OptionListAdapter(rows));

        listener = new PagerChangeListener(pages);
        // Every page is created at once: the Monitor and Log pages each start the service listeners
        // only when the other one's view already exists.
        pager.setOffscreenPageLimit(pages.length - 1);
        pager.setAdapter(this);
        pager.addOnPageChangeListener(listener);
    }

    @Override
    public final int getCount() {
        return pages.length;
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the fragment created in the constructor, never a new one, so each position keeps
        // the PageFragment tied to its BaseFragment.
        return pages[position];
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // ViewPager does not report its first page. Once the page views exist, that page is
        // selected as if the user had picked it.
        if (listener.currentPage == null) {
            listener.onPageSelected(pager.getCurrentItem());
        }
    }
}
