package com.example.healthdemo.myrecord;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SessionUtil {

	public static final String USER_SESSION_PREF = "userSessionPref";
	public static final String ALL_BAR_LIST="allBarList";
	
	
	
	/**
	 * This method gets the {@code SharedPreferences} that is used by the application.
	 *
	 * @param context the {@code Context} to use to retrieve the user session
	 *                {@code SharedPreferences}.
	 *
	 * @return the user session {@code SharedPreferences} for the application.
	 */
	public static SharedPreferences getUserSessionPreferences(Context context) {
		return context.getSharedPreferences(USER_SESSION_PREF,
				Context.MODE_PRIVATE);
	}
	
	
	public static void saveAllBarData(Context context,List<ImageBean> favorites) {
		 
		SharedPreferences preferences = getUserSessionPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		Gson gson = new Gson();
		String jsonFavorites = gson.toJson(favorites);
		editor.putString(ALL_BAR_LIST, jsonFavorites);
		editor.commit();
		
		}
	
	
	public static void addAllBarList(Context context, List<ImageBean> product) {
		saveAllBarData(context, product);
		}

	
	public static ArrayList<ImageBean>getAllBarList(Context context) {
		 
		List<ImageBean> favorites = null;
		SharedPreferences settings = context.getSharedPreferences(USER_SESSION_PREF, Context.MODE_PRIVATE);
		 
		if (settings.contains(ALL_BAR_LIST)) {
			String jsonFavorites = settings.getString(ALL_BAR_LIST, null);
			Gson gson = new Gson();
			ImageBean[] favoriteItems = gson.fromJson(jsonFavorites,
					ImageBean[].class);
			
			
			List<ImageBean> favorites1 = Arrays.asList(favoriteItems);
			favorites = new ArrayList<ImageBean>(favorites1);
			favorites = (ArrayList) favorites;
		}
		return (ArrayList) favorites;
		} 

	public static void removeAllBarData(Context context, List<ImageBean> product) {
		ArrayList<ImageBean> favorites = getAllBarList(context);
		
		if(favorites!=null){
			favorites.clear();
			saveAllBarData(context, favorites);
		}
		
		}	
}
