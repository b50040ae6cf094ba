package com.example.healthdemo.myrecord;

/**
 * A file the user keeps under My files: its name and the address it was picked from. Stored as
 * JSON through SessionUtil.
 */
public class ImageBean {

	private String name;
	private String path;

	public ImageBean(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}
}
