/*
 * Persists a list of ImageBean objects as a single JSON string under FILE_LIST in the app's
 * private user session preferences, using Gson. Writers serialize the whole list and replace
 * whatever was stored before. The reader turns the string back into a new ArrayList, and the
 * remover loads the list, empties it and writes it back.
 */
package com.example.healthdemo.myrecord;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SessionUtil {

	public static final String USER_SESSION_PREF = "userSessionPref";
	public static final String FILE_LIST="allBarList";
	
	
	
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
	
	
	public static void saveFileList(Context context,List<ImageBean> files) {
		 
		SharedPreferences preferences = getUserSessionPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		Gson gson = new Gson();
		String jsonFiles = gson.toJson(files);
		editor.putString(FILE_LIST, jsonFiles);
		// commit() writes synchronously on the calling thread, so a getFileList call that follows
		// sees the new list.
		editor.commit();
		
		}
	
	
	public static void addFileList(Context context, List<ImageBean> files) {
		// Delegates to saveFileList, so the stored list is replaced by files rather than extended.
		saveFileList(context, files);
		}

	
	/**
	 * Returns null when nothing has been saved yet, so callers must check for it. Once an empty
	 * list has been saved, it returns an empty list instead.
	 */
	public static ArrayList<ImageBean>getFileList(Context context) {
		 
		ArrayList<ImageBean> files = null;
		SharedPreferences settings = context.getSharedPreferences(USER_SESSION_PREF, Context.MODE_PRIVATE);
		 
		if (settings.contains(FILE_LIST)) {
			String jsonFiles = settings.getString(FILE_LIST, null);
			Gson gson = new Gson();
			ImageBean[] fileItems = gson.fromJson(jsonFiles,
					ImageBean[].class);
			
			
			files = new ArrayList<ImageBean>(Arrays.asList(fileItems));
		}
		return files;
		} 

	public static void removeFileList(Context context, List<ImageBean> files) {
		ArrayList<ImageBean> storedFiles = getFileList(context);
		
		// When no list is stored, nothing is written. Otherwise an empty list is saved, so later
		// reads return an empty list rather than null.
		if(storedFiles!=null){
			storedFiles.clear();
			saveFileList(context, storedFiles);
		}
		
		}	
}
