/*
 * Bridges the AndroidX fragment lifecycle to a BaseFragment. baseFragment and layoutId must be set
 * before the view is created, as DrawerNavigator does, because onCreateView inflates layoutId and
 * onViewCreated passes the view on.
 */
package app.belterix.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.pages.BaseFragment;

/**
 * The ViewPager's fragment for one page: it inflates the page's layout, hands the view to the page
 * and passes on start and stop. Resume and pause come from page selection (PagerChangeListener).
 */
public final class PageFragment extends Fragment {
    public BaseFragment baseFragment;
    public int layoutId;

    public PageFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseFragment.onViewCreated(view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // super runs first in both onStart and onStop, so the page is told after the fragment
        // itself has started or stopped.
        baseFragment.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        baseFragment.onStop();
    }
}
