package com.example.helper;

/**
 * One stored answer row of the risk check: the answer text, the person's age and gender, the
 * day's attempt number and, for the duration table, the result category.
 */
public class HealthGetterSetter {
	private String riskdata;
	private int age;
	private String gender;
	private int attemptno;
	private String resultdata;

	public String getRiskdata() {
		return riskdata;
	}

	public void setRiskdata(String riskdata) {
		this.riskdata = riskdata;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getAttemptno() {
		return attemptno;
	}

	public void setAttemptno(int attemptno) {
		this.attemptno = attemptno;
	}

	public String getResultdata() {
		return resultdata;
	}

	public void setResultdata(String resultdata) {
		this.resultdata = resultdata;
	}
}
