/*
 * Collapses whatever action view the given toolbar has expanded, each time the view this listener
 * is attached to is clicked.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** Click listener to collapse the action view. */
public final class ToolbarCollapseListener implements View.OnClickListener {
	public final Toolbar toolbar;

	public ToolbarCollapseListener(Toolbar toolbar) {
		this.toolbar = toolbar;
	}

	@Override
	public final void onClick(View view) {
		toolbar.collapseActionView();
	}
}
