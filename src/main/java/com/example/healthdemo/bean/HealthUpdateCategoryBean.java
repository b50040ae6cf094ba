/*
 * Holds one health update category as an id and a name, set either through the two-argument
 * constructor or through the setters after the empty one.
 */
package com.example.healthdemo.bean;

/**
 * A health update category: the server's id and its name.
 */
public class HealthUpdateCategoryBean
{
	private int categoryId;
	private String categoryName;

	/**
	 * Leaves the id at 0 and the name null until the setters run.
	 */
	public HealthUpdateCategoryBean()
	{
	}

	public HealthUpdateCategoryBean(int categoryId, String categoryName)
	{
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}

	public int getCategoryId()
	{
		return categoryId;
	}

	public void setCategoryId(int categoryId)
	{
		this.categoryId = categoryId;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}
}
