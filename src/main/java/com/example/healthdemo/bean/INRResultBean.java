/*
 * Serializable holder for one INR entry: the date, current and target INR values, bleed-symptom
 * and INR-required flags, the advised total and weekly doses, the blood-thinner reason and name,
 * the total and weekly doses actually taken, an INR result string, an integer key, and sync status
 * and key. Each accessor reads or writes one field with no checks, so totals are never compared
 * with their weekly lists.
 */
package com.example.healthdemo.bean;

import java.io.Serializable;
import java.util.List;

public class INRResultBean implements Serializable
{
	private String date;

	/**
	 * All numeric and flag fields here are boxed, so each one stays null until set; only key
	 * defaults to 0.
	 */
	private Double currentINR;
	
	private Double targetInrValue;
	private Boolean bleedSymptomExists;
	private Boolean inrRequired;

	private Double advicedTotalDose;
	/**
	 * Setters store the caller's list reference and getters return that same reference, so changes
	 * made through either side show in this object.
	 */
	private List<Double> advicedWeeklyDose;
	
	
	private String whyBlThinner;
	private String whichBlThinner;
	private Double totalDose;
	private List<Double> weeklyDose;

	
	/**
	 * Null until set, like the sync key; unboxing either one while unset throws a
	 * NullPointerException.
	 */
	private Boolean syncStatus;
	private Integer syncKey;

	private String inrResult;

	/**
	 * Primitive, so it reads 0 until assigned.
	 */
	private int key;

	public String getWhyBlThinner()
	{
		return whyBlThinner;
	}

	public void setWhyBlThinner(String whyBlThinner)
	{
		this.whyBlThinner = whyBlThinner;
	}

	public Double getTargetInrValue()
	{
		return targetInrValue;
	}

	public void setTargetInrValue(Double targetInrValue)
	{
		this.targetInrValue = targetInrValue;
	}

	public String getWhichBlThinner()
	{
		return whichBlThinner;
	}

	public void setWhichBlThinner(String whichBlThinner)
	{
		this.whichBlThinner = whichBlThinner;
	}

	public List<Double> getWeeklyDose()
	{
		return weeklyDose;
	}

	public void setWeeklyDose(List<Double> weeklyDose)
	{
		this.weeklyDose = weeklyDose;
	}

	public Double getCurrentINR()
	{
		return currentINR;
	}

	public void setCurrentINR(Double currentINR)
	{
		this.currentINR = currentINR;
	}

	public Boolean getBleedSymptomExists()
	{
		return bleedSymptomExists;
	}

	public void setBleedSymptomExists(Boolean bleedSymptomExists)
	{
		this.bleedSymptomExists = bleedSymptomExists;
	}

	public Boolean getInrRequired()
	{
		return inrRequired;
	}

	public void setInrRequired(Boolean inrRequired)
	{
		this.inrRequired = inrRequired;
	}

	public Double getTotalDose()
	{
		return totalDose;
	}

	public void setTotalDose(Double totalDose)
	{
		this.totalDose = totalDose;
	}

	public String getInrResult()
	{
		return inrResult;
	}

	public void setInrResult(String inrResult)
	{
		this.inrResult = inrResult;
	}

	public List<Double> getAdvicedWeeklyDose()
	{
		return advicedWeeklyDose;
	}

	public void setAdvicedWeeklyDose(List<Double> advicedWeeklyDose)
	{
		this.advicedWeeklyDose = advicedWeeklyDose;
	}

	public Double getAdvicedTotalDose()
	{
		return advicedTotalDose;
	}

	public void setAdvicedTotalDose(Double advicedTotalDose)
	{
		this.advicedTotalDose = advicedTotalDose;
	}

	public int getKey()
	{
		return key;
	}

	public void setKey(int key)
	{
		this.key = key;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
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
