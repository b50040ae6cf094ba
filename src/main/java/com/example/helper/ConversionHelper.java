/*
 * Turns JSON from the server into lists of beans: health update categories, health update items,
 * and sugar, blood pressure and INR history records. Each method builds a fresh list and returns
 * it even when parsing fails, printing the stack trace instead of throwing. The two health-update
 * methods wrap the whole loop in one try, so an error ends parsing and keeps the items read so
 * far. The three history methods catch errors per element, so a bad record is skipped and the rest
 * are still read. History dates are rewritten from a month-name form to an all-numeric form.
 */
package com.example.helper;

import com.example.healthdemo.bean.BPSugarBean;
import com.example.healthdemo.bean.HealthUpdateBean;
import com.example.healthdemo.bean.HealthUpdateCategoryBean;
import com.example.healthdemo.bean.INRResultBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversionHelper {


    /**
     * The first entry is always a sentinel with id -1 named "-all tags-", so the result is never
     * empty; when "categories" is absent it is the only entry.
     */
    public static List<HealthUpdateCategoryBean> getCategoryList(JSONObject categoryJson) {
        List<HealthUpdateCategoryBean> healthUpdateCategoryBeans = new ArrayList<HealthUpdateCategoryBean>();
        healthUpdateCategoryBeans.add(new HealthUpdateCategoryBean(-1, "-all tags-"));
        if (categoryJson.has("categories")) {
            try {
                // A malformed element, such as one without categoryId, stops the loop here, and
                // the categories read before it are still returned.
                JSONArray categoryArray = categoryJson.getJSONArray("categories");
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryObj = categoryArray.getJSONObject(i);
                    HealthUpdateCategoryBean healthUpdateCategoryBean = new HealthUpdateCategoryBean();
                    healthUpdateCategoryBean.setCategoryId(categoryObj.getInt("categoryId"));
                    healthUpdateCategoryBean.setCategoryName(categoryObj.getString("categoryName"));
                    healthUpdateCategoryBeans.add(healthUpdateCategoryBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return healthUpdateCategoryBeans;
    }

    /**
     * Returns an empty list when "healthupdates" is absent. The server's imagePath becomes the
     * bean's url, and creationTime is copied as a raw string without date parsing.
     */
    public static List<HealthUpdateBean> getHealthUpdateList(JSONObject healthUpdateJson) {
        List<HealthUpdateBean> healthUpdates = new ArrayList<HealthUpdateBean>();
        if (healthUpdateJson.has("healthupdates")) {
            try {
                JSONArray healthUpdateArray = healthUpdateJson.getJSONArray("healthupdates");
                for (int i = 0; i < healthUpdateArray.length(); i++) {
                    JSONObject healthUpdateObj = healthUpdateArray.getJSONObject(i);
                    HealthUpdateBean healthUpdateBean = new HealthUpdateBean();
                    healthUpdateBean.setTitle(healthUpdateObj.getString("title"));
                    healthUpdateBean.setMessage(healthUpdateObj.getString("message"));
                    healthUpdateBean.setDate(healthUpdateObj.getString("creationTime"));
                    healthUpdateBean.setUrl(healthUpdateObj.getString("imagePath"));
                    healthUpdates.add(healthUpdateBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return healthUpdates;
    }

    public static List<BPSugarBean> getSugarHistoryList(JSONArray sugarHistoryJsonArray) {
        List<BPSugarBean> sugarHistoryBeans = new ArrayList<BPSugarBean>();
        // The try sits inside the loop, so a record with a missing field or an unparseable date is
        // skipped and later records are still converted.
        for (int i = 0; i < sugarHistoryJsonArray.length(); i++) {
            try {
                JSONObject sugarHistoryJson = sugarHistoryJsonArray.getJSONObject(i);
                BPSugarBean sugarHistoryBean = new BPSugarBean();
                sugarHistoryBean.setSugar(sugarHistoryJson.getInt("sugar"));
                sugarHistoryBean.setSyncKey(sugarHistoryJson.getInt("syncKey"));
                sugarHistoryBean.setMedicines(sugarHistoryJson.getString("medicines"));
                sugarHistoryBean.setSugarType(sugarHistoryJson.getString("sugarType"));
                // Parsing uses Locale.ENGLISH, so English month abbreviations such as "Mar" parse
                // whatever the device locale is. The output pattern replaces the month name with
                // its number, so "Mar" becomes "03", while day and time are kept as they were.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
                Date date = sdf.parse(sugarHistoryJson.getString("date"));
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                sugarHistoryBean.setDate(sdf1.format(date));
                // Added only after every field and the date have parsed, so no partly filled bean
                // enters the list.
                sugarHistoryBeans.add(sugarHistoryBean);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return sugarHistoryBeans;
    }

    /**
     * Same per-record handling and date conversion as the sugar history, but it reads both blood
     * pressure values instead of the sugar reading and type.
     */
    public static List<BPSugarBean> getBPHistoryList(JSONArray bpHistoryJsonArray) {
        List<BPSugarBean> bpHistoryBeans = new ArrayList<BPSugarBean>();
        for (int i = 0; i < bpHistoryJsonArray.length(); i++) {
            try {
                JSONObject bpHistoryJson = bpHistoryJsonArray.getJSONObject(i);
                BPSugarBean bpHistoryBean = new BPSugarBean();
                bpHistoryBean.setBloodPressureDiastolic(bpHistoryJson.getInt("bloodPressureDiastolic"));
                bpHistoryBean.setBloodPressureSystolic(bpHistoryJson.getInt("bloodPressureSystolic"));
                bpHistoryBean.setMedicines(bpHistoryJson.getString("medicines"));
                bpHistoryBean.setSyncKey(bpHistoryJson.getInt("syncKey"));
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
                Date date = sdf.parse(bpHistoryJson.getString("date"));
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                bpHistoryBean.setDate(sdf1.format(date));
                bpHistoryBeans.add(bpHistoryBean);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return bpHistoryBeans;
    }

    /**
     * Same per-record handling and date conversion as the other history methods, reading the INR
     * values, doses and flags of each record.
     */
    public static List<INRResultBean> getINRHistoryList(JSONArray inrHistoryJsonArray) {
        List<INRResultBean> inrHistoryBeans = new ArrayList<INRResultBean>();
        for (int i = 0; i < inrHistoryJsonArray.length(); i++) {
            try {
                JSONObject inrHistoryJson = inrHistoryJsonArray.getJSONObject(i);
                INRResultBean inrHistoryBean = new INRResultBean();
                inrHistoryBean.setSyncKey(inrHistoryJson.getInt("syncKey"));
                inrHistoryBean.setAdvicedTotalDose(inrHistoryJson.getDouble("advicedTotalDose"));
                inrHistoryBean.setBleedSymptomExists(inrHistoryJson.getBoolean("bleedSymptomExists"));
                inrHistoryBean.setCurrentINR(inrHistoryJson.getDouble("currentINR"));
                inrHistoryBean.setInrRequired(inrHistoryJson.getBoolean("inrRequired"));
                inrHistoryBean.setInrResult(inrHistoryJson.getString("inrResult"));
                inrHistoryBean.setTargetInrValue(inrHistoryJson.getDouble("targetInrValue"));
                inrHistoryBean.setTotalDose(inrHistoryJson.getDouble("totalDose"));
                inrHistoryBean.setWhichBlThinner(inrHistoryJson.getString("whichBlThinner"));
                inrHistoryBean.setWhyBlThinner(inrHistoryJson.getString("whyBlThinner"));
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
                Date date = sdf.parse(inrHistoryJson.getString("date"));
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                inrHistoryBean.setDate(sdf1.format(date));
                // advicedWeeklyDose is optional: when it is absent or JSON null, the bean's list
                // is left unset. A present array with a non-numeric entry makes getDouble throw,
                // which drops the whole record.
                if (inrHistoryJson.has("advicedWeeklyDose") && !inrHistoryJson.isNull("advicedWeeklyDose")) {
                    JSONArray jsonArray = inrHistoryJson.getJSONArray("advicedWeeklyDose");
                    List<Double> doseList = new ArrayList<Double>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        doseList.add(jsonArray.getDouble(j));
                    }
                    inrHistoryBean.setAdvicedWeeklyDose(doseList);
                }
                inrHistoryBeans.add(inrHistoryBean);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return inrHistoryBeans;
    }
}
