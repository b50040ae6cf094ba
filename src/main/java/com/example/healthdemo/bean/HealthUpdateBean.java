package com.example.healthdemo.bean;

import java.io.Serializable;

/**
 * One health update from the server: its title, message, creation date and image path.
 */
public class HealthUpdateBean implements Serializable
{
	private String title;
	private String message;
	private String date;
	private String url;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
}
