/*
 * Serves three kinds of list from one adapter, chosen by type: 0 shows the filter dialog's
 * generation names, 1 its operator names, and 2, set by the array constructor, returns the
 * supplied views unchanged. The owner is cast by type, so types 0 and 1 need a LogFilterDialog and
 * any other type a View array.
 */
package app.belterix.monitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.CellInfoFormatter;

public final class OptionListAdapter extends BaseAdapter {
	
	public final int type;
	public final Object owner;
	
	public OptionListAdapter(LogFilterDialog dialog, int type) {
		this.type = type;
		owner = dialog;
	}
	
	public OptionListAdapter(View[] dropdownItems) {
		this.type=2;
		this.owner=dropdownItems;
	}
	
	@Override
	public int getCount() {
		switch(this.type) {
		case 0:
			return ((LogFilterDialog)this.owner).generationNames.length;
		case 1:
			return ((LogFilterDialog)this.owner).operatorNames.length;
		default:
			return ((View[])this.owner).length;
		}
	}

	@Override
	public Object getItem(int position) { return null; }

	@Override
	public long getItemId(int position) { return 0; }

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		switch(this.type) {
		case 0:
			// A fresh view is inflated on every call; the recycled view passed in is ignored.
			view = ((LogFilterDialog)this.owner).parent.inflater.
                                inflate(android.R.layout.simple_list_item_1, null);
                        TextView textView = (TextView)view.findViewById(android.R.id.text1);
                        String obj = ((LogFilterDialog)this.owner).generationNames[pos];
                        // Entries are "All" or decimal generation numbers; "3", for example, goes
                        // to generationName with 3, and any value other than "All", 0, 2, 3, 4 or
                        // 5 shows an empty line.
                        Object text="";
                        if(obj.equals("All")) text="All";
                        else if(obj.equals(String.valueOf(2))) text=CellInfoFormatter.generationName(((LogFilterDialog)this.owner).parent.context, 2);
                        else if(obj.equals(String.valueOf(3))) text=CellInfoFormatter.generationName(((LogFilterDialog)this.owner).parent.context, 3);
                        else if(obj.equals(String.valueOf(4))) text=CellInfoFormatter.generationName(((LogFilterDialog)this.owner).parent.context, 4);
                        else if(obj.equals(String.valueOf(5))) text=CellInfoFormatter.generationName(((LogFilterDialog)this.owner).parent.context, 5);
                        else if(obj.equals(String.valueOf(0))) text=CellInfoFormatter.generationName(((LogFilterDialog)this.owner).parent.context, 0);
                        textView.setText((String)text);
			return view;
		case 1:
			view=((LogFilterDialog)this.owner).parent.inflater.inflate(android.R.layout.simple_list_item_1, null);
                        textView=(TextView)view.findViewById(android.R.id.text1);
                        // Operator names are shown exactly as stored in the dialog's array.
                        textView.setText(((LogFilterDialog)this.owner).operatorNames[pos]);
                        return view;
		default:
			// Always returns the view supplied at that index, so each view serves a single
			// position.
			view = ((View[])this.owner)[pos];
            return view;
		}
	}
}
