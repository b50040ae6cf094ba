/*
 * Binds a list of ScheduleInfoClass items to rows that show each item's discomfort text with a
 * checkbox. A tap anywhere on the row toggles the item's selection. The selected flag lives on the
 * item, so getView repaints the checkbox, background and text color from isSelected on every call,
 * which keeps recycled rows correct. The checkbox tag is rebound to the current item on each call.
 * The row's click listener, attached once when the row is inflated, reads that tag at click time
 * to find which item to change.
 */
package com.example.healthdemo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravira.R;

import java.util.ArrayList;

public class CustomHome extends ArrayAdapter<ScheduleInfoClass> {
	int singlecheck = 0;
	Context mcontext;
	ArrayList<ScheduleInfoClass> riskList;

	public CustomHome(Context context, int textViewResourceId,
			ArrayList<ScheduleInfoClass> riskfactorList) {
		super(context, textViewResourceId, riskfactorList);
		this.riskList = riskfactorList;
		this.mcontext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try {
			final ViewHolder viewHolder;
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) mcontext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.customhomelist, null);
				viewHolder = new ViewHolder();
				viewHolder.customtext = (TextView) v
						.findViewById(R.id.hometext);
				viewHolder.checkBox = (CheckBox) v
						.findViewById(R.id.homecheck);
				final LinearLayout customhome_layout = (LinearLayout) v
						.findViewById(R.id.homeLayout);

				customhome_layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ScheduleInfoClass element = (ScheduleInfoClass) viewHolder.checkBox
								.getTag();
						// The toggle starts from the checkbox's current state, which getView keeps
						// equal to the item's flag, so both flip together. A selected row gets the
						// clicked border drawable with white text, and an unselected row gets the
						// plain border with black text.
						if (viewHolder.checkBox.isChecked()) {
							v.setBackgroundResource(R.drawable.customehome_bordershape);
							viewHolder.customtext.setTextColor(Color.BLACK);
							viewHolder.checkBox.setChecked(false);
							element.setSelected(false);
						} else {

							v.setBackgroundResource(R.drawable.customehomeclicked_bordershape);
							viewHolder.customtext.setTextColor(Color.WHITE);
							viewHolder.checkBox.setChecked(true);
							element.setSelected(true);
						}

					}
				});
				v.setTag(viewHolder);
				viewHolder.checkBox.setTag(riskList.get(position));
			} else {
				viewHolder = (ViewHolder) v.getTag();
				// A recycled row keeps its original click listener, so re-tagging here points that
				// listener at this position's item.
				viewHolder.checkBox.setTag(riskList.get(position));
			}
			ViewHolder holder = (ViewHolder) v.getTag();
			holder.customtext.setText(riskList.get(position)
					.getDiscomfortText());
			holder.checkBox.setChecked(riskList.get(position).isSelected());

			if (riskList.get(position).isSelected()) {
				LinearLayout customhome_layout = (LinearLayout) v
						.findViewById(R.id.homeLayout);
				customhome_layout
						.setBackgroundResource(R.drawable.customehomeclicked_bordershape);
				holder.customtext.setTextColor(Color.WHITE);
			} else {
				LinearLayout customhome_layout = (LinearLayout) v
						.findViewById(R.id.homeLayout);
				customhome_layout
						.setBackgroundResource(R.drawable.customehome_bordershape);
				holder.customtext.setTextColor(Color.BLACK);
			}
			return v;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	static class ViewHolder {
		private TextView customtext;
		CheckBox checkBox;
	}

}
