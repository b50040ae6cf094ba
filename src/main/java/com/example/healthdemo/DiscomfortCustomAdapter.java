/*
 * Binds ScheduleInfoClass items to rows showing discomfort text, an optional image and a checkbox.
 * Selection is stored on each item. A tap on the row toggles the checkbox, the colors and the
 * item's flag. A change listener on the checkbox also copies its state to the item, so a direct
 * tick and a row tap both persist. getView rebinds the checkbox tag to the current item before
 * repainting. Both listeners find their target item through that tag when the event happens.
 */
package com.example.healthdemo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravira.R;

import java.util.ArrayList;

public class DiscomfortCustomAdapter extends ArrayAdapter<ScheduleInfoClass> {
	ArrayList<ScheduleInfoClass> discomfortText1;
	Context mcontext;

	public DiscomfortCustomAdapter(Context context, int textViewResourceId,
			ArrayList<ScheduleInfoClass> discomfortText) {
		super(context, textViewResourceId, discomfortText);
		this.discomfortText1 = discomfortText;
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
				v = vi.inflate(R.layout.customdiscomfort, null);
				viewHolder = new ViewHolder();
				viewHolder.customtext = (TextView) v
						.findViewById(R.id.customtext);
				viewHolder.customimage = (ImageView) v
						.findViewById(R.id.customimage);
				viewHolder.checkBox = (CheckBox) v.findViewById(R.id.customdischeck);
				final LinearLayout customhome_layout=(LinearLayout)v.findViewById(R.id.homeLayout);

                customhome_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ScheduleInfoClass element = (ScheduleInfoClass) viewHolder.checkBox.getTag();
                        // Calling setChecked here also fires the change listener, which writes the
                        // same value to the item as the explicit setSelected call that follows.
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
				viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						ScheduleInfoClass scheduleInfoClassElement = (ScheduleInfoClass) viewHolder.checkBox
								.getTag();
						// Reads the state from buttonView rather than the isChecked argument, and
						// both carry the new state.
						scheduleInfoClassElement.setSelected(buttonView.isChecked());

					}
				});
				v.setTag(viewHolder);
				viewHolder.checkBox.setTag(discomfortText1.get(position));
			} else {
				viewHolder = (ViewHolder) v.getTag();
				// The tag must be rebound before setChecked below. That call can fire the change
				// listener, which then writes the new item's own flag back to it instead of
				// altering the item this recycled row showed before.
				viewHolder.checkBox.setTag(discomfortText1.get(position));
			}
			ViewHolder holder = (ViewHolder) v.getTag();
			holder.customtext.setText(discomfortText1.get(position)
					.getDiscomfortText());
			// An imageid of 0 means no image. Visibility is set in both branches because a
			// recycled row may still show the previous item's picture or be hidden.
			if (discomfortText1.get(position).getImageid() != 0) {

				holder.customimage.setImageResource(discomfortText1
						.get(position).getImageid());
				holder.customimage.setVisibility(View.VISIBLE);
			} else {
				holder.customimage.setVisibility(View.GONE);
			}
			holder.checkBox.setChecked(discomfortText1.get(position).isSelected());

			if (discomfortText1.get(position).isSelected()) {
				LinearLayout customhome_layout=(LinearLayout)v.findViewById(R.id.homeLayout);
				customhome_layout.setBackgroundResource(R.drawable.customehomeclicked_bordershape);
				holder.customtext.setTextColor(Color.WHITE);
			}
			else {
				LinearLayout customhome_layout=(LinearLayout)v.findViewById(R.id.homeLayout);
				customhome_layout.setBackgroundResource(R.drawable.customehome_bordershape);
				holder.customtext.setTextColor(Color.BLACK);
			}

			return v;
		} catch (Exception e) {

			// Exceptions are only logged, and v is returned as it stands, which is null if
			// inflation itself failed.
			e.printStackTrace();
		}
		return v;
	}

	static class ViewHolder {
		private ImageView customimage;
		private TextView customtext ;
		CheckBox checkBox;

	}

}
