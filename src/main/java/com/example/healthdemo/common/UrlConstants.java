/*
 * Collects the server addresses the app calls. Two base URLs are read once from JVM system
 * properties, falling back to built-in defaults, and the remaining constants are endpoint names
 * that callers append directly to BASE_URL.
 */
package com.example.healthdemo.common;

public interface UrlConstants {

    // Runs and tests point these at another server with -Dtheheartws.url=... and -Dotpservice.url=...
    public static final String BASE_URL = System.getProperty("theheartws.url", "http://clinic-server.example:8080/theheartws/");

    public static final String OTPService_URL = System.getProperty("otpservice.url", "https://2factor.in/API/V1/YOUR_2FACTOR_API_KEY/SMS/");

    public static final String POST_ProfileUpdate ="profileUpdate";
    public static final String POST_SYNC_BloodPressure ="syncBloodPressure";
    public static final String POST_SYNC_BloodSugar ="syncBloodSugar";
    public static final String POST_SYNC_INRResult ="syncINRResult";

    public static final String GET_HealthUpdatesByCategoryId ="getHealthUpdatesByCategoryId";
    public static final String GET_HealthUpdateCategories="getHealthUpdateCategories";



}
