/*
 * Serializable holder with the same fields as BPSugarBean: a date string, sugar value and type,
 * systolic and diastolic pressure, medicines text, an integer key, and sync status and key. Each
 * accessor reads or writes a single field without checks, and nothing here converts between this
 * class and BPSugarBean.
 */
package com.example.healthdemo.bean;

import java.io.Serializable;

public class ProfileBean implements Serializable
{
	private String date;
	private int sugar;
	private String sugarType;
	private int key;
	
	/**
	 * The int fields default to 0, so an unset reading cannot be told apart from a recorded 0.
	 */
	private int bloodPressureSystolic;
	private int bloodPressureDiastolic;
	private String medicines;

	/**
	 * Boxed, so these are null until set and unboxing them while unset throws a
	 * NullPointerException.
	 */
	private Boolean syncStatus;
	private Integer syncKey;
	
	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public int getSugar()
	{
		return sugar;
	}

	public void setSugar(int sugar)
	{
		this.sugar = sugar;
	}

	public String getSugarType()
	{
		return sugarType;
	}

	public void setSugarType(String sugarType)
	{
		this.sugarType = sugarType;
	}

	public int getKey()
	{
		return key;
	}

	public void setKey(int key)
	{
		this.key = key;
	}

	public int getBloodPressureSystolic()
	{
		return bloodPressureSystolic;
	}

	public void setBloodPressureSystolic(int bloodPressureSystolic)
	{
		this.bloodPressureSystolic = bloodPressureSystolic;
	}

	public int getBloodPressureDiastolic()
	{
		return bloodPressureDiastolic;
	}

	public void setBloodPressureDiastolic(int bloodPressureDiastolic)
	{
		this.bloodPressureDiastolic = bloodPressureDiastolic;
	}

	public String getMedicines()
	{
		return medicines;
	}

	public void setMedicines(String medicines)
	{
		this.medicines = medicines;
	}

	public Boolean getSyncStatus()
	{
		return syncStatus;
	}

	public void setSyncStatus(Boolean syncStatus)
	{
		this.syncStatus = syncStatus;
	}

	public Integer getSyncKey()
	{
		return syncKey;
	}

	public void setSyncKey(Integer syncKey)
	{
		this.syncKey = syncKey;
	}

}
