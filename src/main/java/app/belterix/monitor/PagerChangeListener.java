package app.belterix.monitor;

import app.pager.PageListener;

import app.page.PageController;

public final class PagerChangeListener implements PageListener {

  public final androidx.fragment.app.Fragment[] pages;
  public PageController currentPage;

  public PagerChangeListener(androidx.fragment.app.Fragment[] pages) {
    this.pages = pages;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {}

  @Override
  public final void onPageSelected(int position) {
    // The previous page is deactivated before the new one is activated. currentPage is null before
    // the first selection.
    PageController prev = currentPage;
    if (prev != null) {
      prev.deactivate();
    }

    // Every entry in pages must be a PageFragment.
    PageController current = ((PageFragment) pages[position]).baseFragment;
    current.activate();

    currentPage = current;
  }

  @Override
  public final void onPageScrolled(float offset, int position) {}
}
