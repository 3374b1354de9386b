package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.torvirix.belterix.R;

import java.util.ArrayList;

import menu.MenuViewPresenter;
import menu.OptionsMenu;
import menu.OptionsMenuItem;
import menu.SubOptionsMenu;
import view.ExpandableActionView;

/** Shows a menu item's expanded action view inside the toolbar. */
public final class ToolbarMenuPresenter implements MenuViewPresenter {
	public final Toolbar toolbar;

	public OptionsMenu menu;
	public OptionsMenuItem expandedItem;

	public ToolbarMenuPresenter(Toolbar toolbar) {
		this.toolbar = toolbar;
	}

	@Override
	public final void onMenuClosed(OptionsMenu menu, boolean cleared) {
	}

	@Override
	public final boolean onSubMenuSelected(SubOptionsMenu menu) {
		return false;
	}

	/** Replacing the toolbar menu view with a expanding-action item. */
	@Override
	public final boolean expandActionView(OptionsMenuItem expandable) {
		/* Programmatically replacing views in the toolbar with the expanded action views. */
		final Toolbar t = toolbar;
		// Created only on the first expansion and reused afterwards.
		if (t.q == null) {
			t.q = new CompatImageButton(t.getContext(), null, R.attr.toolbarNavigationButtonStyle);
			t.q.setImageDrawable(t.o);
			t.q.setContentDescription(t.p);
			final ToolbarLayoutParams layout = Toolbar.f();
			// Aligned to the start edge, keeping only the vertical gravity bits of t.w.
			layout.gravity = Gravity.START|(t.w & Gravity.VERTICAL_GRAVITY_MASK);
			// view type 2 marks views that belong to the expanded action view
			layout.viewType = 2;
			t.q.setLayoutParams(layout);
			t.q.setOnClickListener(new ToolbarCollapseListener(t));
		}
		// A view can have only one parent, and addView throws if it already has one, so it is
		// detached first.
		final ViewParent manuButtonParent = t.q.getParent();
		if (manuButtonParent != t) {
			if (manuButtonParent instanceof ViewGroup) {
				((ViewGroup) manuButtonParent).removeView(t.q);
			}
			t.addView(t.q);
		}
		final View target = expandable.actionView != null ? expandable.actionView : null;
		t.r = target;
		expandedItem = expandable;
		final ViewParent targetParent = target.getParent();
		if (targetParent != t) {
			if (targetParent instanceof ViewGroup) {
				((ViewGroup) targetParent).removeView(t.r);
			}
			final ToolbarLayoutParams layout = Toolbar.f();
			layout.gravity = Gravity.START | (t.w & Gravity.VERTICAL_GRAVITY_MASK);
			layout.viewType = 2;
			t.r.setLayoutParams(layout);
			t.addView(t.r);
		}
		// Walks backwards so removeViewAt doesn't shift the indices still to visit; removed views
		// are kept in t.N for collapse.
		for (int i = t.getChildCount() - 1; i >= 0; i--) {
			final View child = t.getChildAt(i);
			if (((ToolbarLayoutParams) child.getLayoutParams()).viewType != 2 &&
					child != t.j) {
				t.removeViewAt(i);
				t.N.add(child);
			}
		}
		t.requestLayout();
		expandable.actionViewExpanded = true;
		expandable.menu.onItemsChanged(false);
		if (target instanceof ExpandableActionView) {
			final SearchView searchView = (SearchView) ((ExpandableActionView) target);
			// Guarded by i0 so that a second expand doesn't overwrite the options saved in j0 with
			// the already-flagged value; collapse restores j0 and clears i0.
			if (!searchView.i0) {
				searchView.i0 = true;
				final SearchView.SearchAutoComplete queryTextField = searchView.y;
				queryTextField.setImeOptions(
						(searchView.j0 = queryTextField.getImeOptions()) | EditorInfo.IME_FLAG_NO_FULLSCREEN);
				queryTextField.setText("");
				searchView.setIconified(false);
			}
		}
		return true;
	}

	/** Removing the expanded action item and restore the toolbar items. */
	@Override
	public final boolean collapseActionView(OptionsMenuItem expandedItem) {
		final Toolbar t = toolbar;
		final View target = t.r;
		if (target instanceof ExpandableActionView) {
			final SearchView searchView = (SearchView) ((ExpandableActionView) target);
			final SearchView.SearchAutoComplete queryTextField = searchView.y;
			queryTextField.setText("");
			queryTextField.setSelection(queryTextField.length());
			searchView.h0 = "";
			searchView.clearFocus();
			searchView.v(true);
			queryTextField.setImeOptions(searchView.j0);
			searchView.i0 = false;
		}
		t.removeView(t.r);
		t.removeView(t.q);
		t.r = null;
		final ArrayList<View> expandedActionViewsToAdd = t.N;
		// t.N was filled from the last child to the first, so adding from its end restores the
		// original order, e.g. children A, B stored as [B, A] are re-added A, then B.
		for (int i = expandedActionViewsToAdd.size() - 1; i >= 0; i--) {
			t.addView(expandedActionViewsToAdd.get(i));
		}
		expandedActionViewsToAdd.clear();
		this.expandedItem = null;
		t.requestLayout();
		// Uses the parameter, which shadows the field cleared above.
		expandedItem.actionViewExpanded = false;
		expandedItem.menu.onItemsChanged(false);
		return true;
	}

	@Override
	public final void attachMenu(Context context, OptionsMenu menu) {
		final OptionsMenu oldMenu = this.menu;
		// The item expanded in the old menu is collapsed before the new menu replaces it.
		if (oldMenu != null) {
			final OptionsMenuItem expandedItem = this.expandedItem;
			if (expandedItem != null) {
				oldMenu.collapseItemActionView(expandedItem);
			}
		}
		this.menu = menu;
	}

	@Override
	public final boolean updateActionItems() {
		return false;
	}

	/** Collapses the expanded item once it is no longer part of the menu. */
	@Override
	public final void refresh() {
		if (expandedItem != null) {
			final OptionsMenu menu = this.menu;
			if (menu != null) {
				final int size = this.menu.items.size();
				for (int i = 0; i < size; i++) {
					// Matches by identity; with no menu attached, the item is always collapsed.
					if (menu.getItem(i) == expandedItem) {
						return;
					}
				}
			}
			collapseActionView(expandedItem);
		}
	}
}
