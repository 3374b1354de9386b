/*
 * Keeps a single page active in the ViewPager: on each selection the previous page's BaseFragment
 * is deactivated before the new one is activated and remembered.
 */
package app.belterix.monitor;

import androidx.viewpager.widget.ViewPager;

import app.pages.BaseFragment;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {

  public final androidx.fragment.app.Fragment[] pages;
  public BaseFragment currentPage;

  public PagerChangeListener(androidx.fragment.app.Fragment[] pages) {
    this.pages = pages;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {}

  @Override
  public final void onPageSelected(int position) {
    BaseFragment prev = currentPage;
    if (prev != null) {
      prev.deactivate();
    }

    // Every pages entry must be a PageFragment, and position indexes the array directly.
    BaseFragment current = ((PageFragment) pages[position]).baseFragment;
    current.activate();

    currentPage = current;
  }

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {}
}
