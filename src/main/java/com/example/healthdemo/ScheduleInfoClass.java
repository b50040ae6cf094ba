package com.example.healthdemo;

/**
 * One answer option of a questionnaire screen: its text, an optional image (0 for none) and
 * whether the user has ticked it.
 */
public class ScheduleInfoClass {
	private String discomfortText;
	private int imageid;
	private boolean selected;

	public String getDiscomfortText() {
		return discomfortText;
	}

	public void setDiscomfortText(String discomfortText) {
		this.discomfortText = discomfortText;
	}

	public int getImageid() {
		return imageid;
	}

	public void setImageid(int imageid) {
		this.imageid = imageid;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
