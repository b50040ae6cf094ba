/*
 * Stores health records in a local SQLite database named health.db and returns them as cursors.
 * Seven tables hold risk-factor and pain answers keyed by date and attempt number. Three tables
 * hold INR results, blood pressure readings and blood sugar readings, each with a sync status and
 * a per-table sync key. Each insert method builds one ContentValues row from its argument and
 * reports success from the returned row id. The ForSync queries return rows whose sync status is
 * 0, and updateSyncFlag then marks a whole table as synced.
 */
package com.example.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.example.healthdemo.bean.BPSugarBean;
import com.example.healthdemo.bean.INRResultBean;

import java.util.Calendar;

/**
 * Every get*Database call goes through SQLiteOpenHelper, which creates health.db through onCreate
 * or migrates it through onUpgrade when the stored version is below 2, so no table exists until
 * one of these methods is first called.
 */
public class DatabaseHelper extends SQLiteOpenHelper {


	// Logcat tag
	private static final String LOG = "DatabaseHelper";

	// Database Version
	private static final int DATABASE_VERSION = 2;

	// Database Name
	private static final String DATABASE_NAME = "health.db";

	// Table Names
	private static final String TABLE_RISKFACTOR = "risk_factor";
	/**
	 * The seven risk and pain tables share the id, date, age, attempt_no and gender columns and
	 * differ in their answer column, so getRiskgactors can query any of them by name.
	 */
	private static final String TABLE_PAIN_RADIATION = "pain_radiation";
	private static final String TABLE_PAIN_QUALITY = "pain_quality";
	private static final String TABLE_PAIN_DURATION = "pain_duration";
	private static final String TABLE_PAIN_SYMPTOM = "symptom";
	private static final String TABLE_AGGREVATINGFACTOR = "aggrevating_factor";
	private static final String TABLE_PAIN_LOCATION = "pain_location";

	/**
	 * Each of these three tables carries sync_status and sync_key columns, which the insert and
	 * ForSync methods rely on; the risk and pain tables have neither.
	 */
	private static final String TABLE_INR_RESULT = "inr_result";
	private static final String TABLE_BLOOD_SUGAR = "blood_sugar";
	private static final String TABLE_BLOOD_PRESSURE = "blood_pressure";

	/**
	 * Column names for the INR table; insertINRResult fills the seven advised day columns from a
	 * list indexed 0 for Monday through 6 for Sunday.
	 */
	private static final String WHY_BL_THINNER = "whyBlThinner";
	private static final String WHICH_BL_THINNER = "whichBlThinner";
	private static final String INR_RESULT = "inrResult";
	private static final String TARGET_INR_VALUE = "targetInrValue";
	private static final String TOTAL_DOSE = "totalDose";
	private static final String CURRENT_INR = "currentINR";
	private static final String BLEED_SYMTOM_EXISTS = "bleedSymptomExists";
	private static final String INR_REQUIRED = "inrRequired";

	private static final String ADVICED_TOTAL_DOSE = "advicedTotalDose";
	private static final String ADVICED_MON_DOSE = "advicedMonDose";
	private static final String ADVICED_TUE_DOSE = "advicedTueDose";
	private static final String ADVICED_WED_DOSE = "advicedWedDose";
	private static final String ADVICED_THU_DOSE = "advicedThuDose";
	private static final String ADVICED_FRI_DOSE = "advicedFriDose";
	private static final String ADVICED_SAT_DOSE = "advicedSatDose";
	private static final String ADVICED_SUN_DOSE = "advicedSunDose";

	private static final String BLOOD_SUGAR_VALUE = "blood_sugar_value";
	private static final String BLOOD_SUGAR_TYPE = "blood_sugar_type";

	private static final String BLOOD_PRESURE_SYSTOLIC_VALUE = "blood_presure_systolic_value";
	private static final String BLOOD_PRESURE_DIASTOLIC_VALUE = "blood_presure_diastolic_value";

	/**
	 * Shared by the blood pressure and blood sugar tables.
	 */
	private static final String MEDICINES = "medicines";
	/**
	 * sync_key is a per-table counter set to one more than the current maximum on each insert,
	 * separate from the autoincrement id.
	 */
	private static final String SYNCKEY = "sync_key";
	/**
	 * Stored as 0 or 1 from a Boolean; 0 marks a row that the ForSync queries still return.
	 */
	private static final String SYNCSTATUS = "sync_status";

	private static final String COLUMN_RISKFACTOR = "risk_factor_column";
	private static final String COLUMN_PAIN_RADIATION = "pain_radiation_column";
	private static final String COLUMN_PAIN_QUALITY = "pain_quality_column";
	private static final String COLUMN_PAIN_DURATION = "pain_duration_column";
	private static final String COLUMN_PAIN_SYMPTOM = "symptom_column";
	private static final String COLUMN_AGGREVATINGFACTOR = "aggrevating_factor_column";
	private static final String COLUMN_PAIN_LOCATION = "pain_location_column";
	/**
	 * Only the pain duration table has this column, holding a result text alongside its answer.
	 */
	private static final String COLUMN_RESULT = "result";

	// Common column names
	private static final String KEY_ID = "id";
	private static final String DATE = "date";
	private static final String GENDER = "gender";
	private static final String AGE = "age";

	/**
	 * Together with date, this tells apart several sets of answers stored on the same day.
	 */
	private static final String ATTEMPT_NO = "attempt_no";
	/**
	 * The calendar is read at each call, so a process that runs past midnight stores the new day.
	 * Day, month and year are unpadded, so 5 March gives "5-3-2026".
	 */
	private static String today() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_MONTH)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.YEAR);
	}

	/**
	 * Same values as today() plus an unpadded time, so hour 9, minute 7, second 3 gives "9:7:3".
	 */
	private static String todayWithTime() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DAY_OF_MONTH)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.YEAR)
				+" "+c.get(Calendar.HOUR_OF_DAY)+":"+c.get(Calendar.MINUTE)+":"+c.get(Calendar.SECOND);
	}
	// Table Create Statements

	// RiskFactor table create statement
	private static final String CREATE_TABLE_RISKFACTOR = "CREATE TABLE "
			+ TABLE_RISKFACTOR + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," +DATE
			+ " TEXT,"+ AGE + " INTEGER,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_RISKFACTOR  + " TEXT)";

	// Pain Radiation table create statement
	private static final String CREATE_TABLE_PAIN_RADIATION  = "CREATE TABLE "
			+ TABLE_PAIN_RADIATION  + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + AGE + " TEXT,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_PAIN_RADIATION + " TEXT)";
	// Pain Quality table create statement
	private static final String CREATE_TABLE_PAIN_QUALITY = "CREATE TABLE "
			+ TABLE_PAIN_QUALITY + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + AGE + " INTEGER,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_PAIN_QUALITY + " TEXT)";


	// Pain Duration table create statement
	private static final String CREATE_TABLE_PAIN_DURATION = "CREATE TABLE "
			+ TABLE_PAIN_DURATION + "(" + KEY_ID + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + AGE + " INTEGER, " + COLUMN_RESULT + " TEXT,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_PAIN_DURATION + " TEXT)";

	// Pain Symptom table create statement
	private static final String CREATE_TABLE_PAIN_SYMPTOM = "CREATE TABLE "
			+ TABLE_PAIN_SYMPTOM + "(" + KEY_ID + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + AGE + " INTEGER,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_PAIN_SYMPTOM + " TEXT)";

	// Pain Aggravating Factor table create statement
	private static final String CREATE_TABLE_AGGREVATINGFACTOR = "CREATE TABLE "
			+ TABLE_AGGREVATINGFACTOR  + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + AGE + " INTEGER,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_AGGREVATINGFACTOR + " TEXT)";

	// Pain Location table create statement
	private static final String CREATE_TABLE_PAIN_LOCATION = "CREATE TABLE "
			+ TABLE_PAIN_LOCATION + "(" + KEY_ID + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT,"+ AGE + " INTEGER,"+ ATTEMPT_NO + " INTEGER,"+ GENDER + " TEXT," + COLUMN_PAIN_LOCATION + " TEXT)";


	// INR Result table create statement
	private static final String CREATE_TABLE_INR_RESULTS = "CREATE TABLE "
			+ TABLE_INR_RESULT + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + WHY_BL_THINNER + " TEXT,"+ WHICH_BL_THINNER + " TEXT,"+ INR_RESULT + " TEXT," + TARGET_INR_VALUE + " REAL," + CURRENT_INR + " REAL," + BLEED_SYMTOM_EXISTS + " INTEGER," + INR_REQUIRED + " INTEGER,"+ ADVICED_TOTAL_DOSE + " REAL,"+ ADVICED_MON_DOSE + " REAL,"
			+ ADVICED_TUE_DOSE + " REAL,"+ ADVICED_WED_DOSE  + " REAL,"+ ADVICED_THU_DOSE + " REAL,"+ ADVICED_FRI_DOSE + " REAL,"+ ADVICED_SAT_DOSE + " REAL,"+ ADVICED_SUN_DOSE + " REAL,"+ SYNCSTATUS + " INTEGER," + SYNCKEY + " INTEGER," + TOTAL_DOSE + " REAL)";


	// Blood Pressure table create statement
	private static final String CREATE_TABLE_BLOOD_PRESSURE = "CREATE TABLE "
			+ TABLE_BLOOD_PRESSURE + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + BLOOD_PRESURE_SYSTOLIC_VALUE + " INTEGER,"+ MEDICINES + " TEXT," + SYNCSTATUS + " INTEGER," + SYNCKEY + " INTEGER," + BLOOD_PRESURE_DIASTOLIC_VALUE + " INTEGER)";

	// Blood Sugar table create statement
	private static final String CREATE_TABLE_BLOOD_SUGAR = "CREATE TABLE "
			+ TABLE_BLOOD_SUGAR + "(" + KEY_ID  + " INTEGER PRIMARY KEY autoincrement," + DATE
			+ " TEXT," + BLOOD_SUGAR_TYPE + " TEXT,"+ MEDICINES + " TEXT," +  SYNCKEY + " INTEGER," + SYNCSTATUS + " INTEGER," + BLOOD_SUGAR_VALUE + " INTEGER)";




	/**
	 * Passing a null CursorFactory gives the default cursors; the database file is not opened
	 * here.
	 */
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {


		// onCreate runs only when health.db does not exist yet; no table references another, so
		// the statement order has no effect.
		db.execSQL(CREATE_TABLE_RISKFACTOR);
		db.execSQL(CREATE_TABLE_PAIN_RADIATION);
		db.execSQL(CREATE_TABLE_PAIN_QUALITY);
		db.execSQL(CREATE_TABLE_PAIN_DURATION);
		db.execSQL(CREATE_TABLE_PAIN_SYMPTOM);
		db.execSQL(CREATE_TABLE_AGGREVATINGFACTOR);
		db.execSQL(CREATE_TABLE_PAIN_LOCATION);
		db.execSQL(CREATE_TABLE_INR_RESULTS);
		db.execSQL(CREATE_TABLE_BLOOD_PRESSURE);
		db.execSQL(CREATE_TABLE_BLOOD_SUGAR);


	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// on upgrade drop older tables
		switch(oldVersion) {
			// From version 1, all ten tables are dropped and rebuilt by onCreate, so every stored
			// row is lost; any other old version matches no case and leaves the schema as it is.
			case 1:
				//upgrade from 1 to 2
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_RISKFACTOR);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_PAIN_RADIATION);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_PAIN_QUALITY);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_PAIN_DURATION);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_PAIN_SYMPTOM);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_AGGREVATINGFACTOR);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_PAIN_LOCATION);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_INR_RESULT);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_BLOOD_PRESSURE);
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_BLOOD_SUGAR);
				onCreate(db);
				break;
		}



	}

	/**
	 * The risk and pain insert methods all store getRiskdata() in their own table's column, with
	 * today() as the date.
	 */
	public boolean insertRisk(HealthGetterSetter getset){


		// The first call may create or upgrade the database; the returned connection is left open
		// for later calls.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		values.put(COLUMN_RISKFACTOR, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_RISKFACTOR, null, values);
		// insert returns -1 when SQLite rejects the row, so true means a row with a new id was
		// written.
		boolean check = (id != -1);
		return  check;

	}
	public boolean insertDiscomfort(HealthGetterSetter getset){


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		// Discomfort answers go to the pain location table and column.
		values.put(COLUMN_PAIN_LOCATION, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_PAIN_LOCATION, null, values);
		boolean check = (id != -1);
		return  check;

	}

	public boolean insertPainDuration(HealthGetterSetter getset){


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		// Only this insert fills the result column, taking it from getResultdata().
		values.put(COLUMN_RESULT, getset.getResultdata());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		values.put(COLUMN_PAIN_DURATION, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_PAIN_DURATION, null, values);
		boolean check = (id != -1);
		return  check;

	}
	public boolean insertAggrevatingFactors(HealthGetterSetter getset){


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		values.put(COLUMN_AGGREVATINGFACTOR, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_AGGREVATINGFACTOR, null, values);
		boolean check = (id != -1);
		return  check;

	}
	public boolean insertSymptom(HealthGetterSetter getset){


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		values.put(COLUMN_PAIN_SYMPTOM, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_PAIN_SYMPTOM, null, values);
		boolean check = (id != -1);
		return  check;

	}

	public boolean insertPainQuality(HealthGetterSetter getset){


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		values.put(COLUMN_PAIN_QUALITY, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_PAIN_QUALITY, null, values);
		boolean check = (id != -1);
		return  check;

	}
	public boolean insertRadiation(HealthGetterSetter getset){


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(DATE, today());
		values.put(AGE, getset.getAge());
		values.put(GENDER, getset.getGender());
		values.put(ATTEMPT_NO, getset.getAttemptno());
		values.put(COLUMN_PAIN_RADIATION, getset.getRiskdata());
		// insert row
		long id = db.insert(TABLE_PAIN_RADIATION, null, values);
		boolean check = (id != -1);
		return  check;

	}

	//insert inr results data into table
	public boolean insertINRResult(INRResultBean inrResultBean, Boolean syncstatus) {


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// A null Boolean is stored as SQL NULL, which never matches the sync_status=0 test in
		// getINRResultForSync.
		values.put(SYNCSTATUS, syncstatus);

		// On an empty table MAX gives NULL, which is read here as 0, so the first key is 1; with
		// keys up to 4, the next row gets 5.
		Cursor cur = db.rawQuery("select MAX(sync_key) from "+TABLE_INR_RESULT, null);
		cur.moveToFirst();
		values.put(SYNCKEY,  cur.getInt(0)+1);
		cur.close();

		// if date is blank, assign the stored current date and time
		if(inrResultBean.getDate() != null && !inrResultBean.getDate().isEmpty()) {
			values.put(DATE, inrResultBean.getDate());
		} else {
			values.put(DATE, todayWithTime());
		}
		// Each field is put only when non-null, so a missing value leaves its column NULL in the
		// new row.
		if(inrResultBean.getWhyBlThinner() != null){
			values.put(WHY_BL_THINNER, inrResultBean.getWhyBlThinner());
		}
		if(inrResultBean.getWhichBlThinner() != null){
			values.put(WHICH_BL_THINNER, inrResultBean.getWhichBlThinner());
		}
		if(inrResultBean.getTargetInrValue() != null){
			values.put(TARGET_INR_VALUE, inrResultBean.getTargetInrValue());
		}
		if(inrResultBean.getCurrentINR() != null){
			values.put(CURRENT_INR, inrResultBean.getCurrentINR());
		}
		if(inrResultBean.getBleedSymptomExists() != null){
			values.put(BLEED_SYMTOM_EXISTS, inrResultBean.getBleedSymptomExists());
		}
		if(inrResultBean.getInrRequired() != null){
			values.put(INR_REQUIRED, inrResultBean.getInrRequired());
		}
		if(inrResultBean.getTotalDose()!= null){
			values.put(TOTAL_DOSE, inrResultBean.getTotalDose());
		}
		if(inrResultBean.getInrResult()!= null){
			values.put(INR_RESULT, inrResultBean.getInrResult());
		}
		// Boolean.TRUE.equals treats a null inrRequired as false, so advised doses are stored only
		// when it is exactly TRUE.
		if (Boolean.TRUE.equals(inrResultBean.getInrRequired())){
			if(inrResultBean.getAdvicedTotalDose() != null){
				values.put(ADVICED_TOTAL_DOSE, inrResultBean.getAdvicedTotalDose());
			}
			// When advice is required, the weekly list must hold at least seven entries or get
			// throws; a null entry leaves that day's column NULL.
			if(inrResultBean.getAdvicedWeeklyDose().get(0) != null){
				values.put(ADVICED_MON_DOSE, inrResultBean.getAdvicedWeeklyDose().get(0));
			}
			if(inrResultBean.getAdvicedWeeklyDose().get(1) != null){
				values.put(ADVICED_TUE_DOSE, inrResultBean.getAdvicedWeeklyDose().get(1));
			}
			if(inrResultBean.getAdvicedWeeklyDose().get(2) != null){
				values.put(ADVICED_WED_DOSE, inrResultBean.getAdvicedWeeklyDose().get(2));
			}
			if(inrResultBean.getAdvicedWeeklyDose().get(3) != null){
				values.put(ADVICED_THU_DOSE, inrResultBean.getAdvicedWeeklyDose().get(3));
			}
			if(inrResultBean.getAdvicedWeeklyDose().get(4) != null){
				values.put(ADVICED_FRI_DOSE, inrResultBean.getAdvicedWeeklyDose().get(4));
			}
			if(inrResultBean.getAdvicedWeeklyDose().get(5) != null){
				values.put(ADVICED_SAT_DOSE, inrResultBean.getAdvicedWeeklyDose().get(5));
			}
			if(inrResultBean.getAdvicedWeeklyDose().get(6) != null){
				values.put(ADVICED_SUN_DOSE, inrResultBean.getAdvicedWeeklyDose().get(6));
			}
		}
		// insert row
		long id = db.insert(TABLE_INR_RESULT, null, values);

		boolean check = (id != -1);
		return  check;

	}

	//insert BP data into table
	public boolean insertBloodPressure(BPSugarBean bpSugarBean, Boolean syncstatus  ) {


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SYNCSTATUS, syncstatus);

		// Same sync key rule as the INR insert, counted over the blood pressure table alone.
		Cursor cur = db.rawQuery("select MAX(sync_key) from "+TABLE_BLOOD_PRESSURE, null);
		cur.moveToFirst();
		values.put(SYNCKEY,  cur.getInt(0)+1);
		cur.close();

		// if date is blank, assign the stored current date and time
		if(bpSugarBean.getDate() != null && !bpSugarBean.getDate().isEmpty()) {
			values.put(DATE, bpSugarBean.getDate());
		} else {
			values.put(DATE, todayWithTime());
		}

		// Systolic, diastolic and medicines are put as given, so a null getter value stores NULL.
		values.put(BLOOD_PRESURE_SYSTOLIC_VALUE, bpSugarBean.getBloodPressureSystolic());
		values.put(BLOOD_PRESURE_DIASTOLIC_VALUE, bpSugarBean.getBloodPressureDiastolic());
		values.put(MEDICINES, bpSugarBean.getMedicines());

		// insert row
		long id = db.insert(TABLE_BLOOD_PRESSURE, null, values);

		boolean check = (id != -1);
		return  check;

	}

	//insert Blood sugar data into table
	public boolean insertBloodSugar(BPSugarBean bpSugarBean, Boolean syncstatus) {


		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		Cursor cur = db.rawQuery("select MAX(sync_key) from "+TABLE_BLOOD_SUGAR, null);
		cur.moveToFirst();
		values.put(SYNCKEY,  cur.getInt(0)+1);
		cur.close();
		// if date is blank, assign the stored current date and time
		if(bpSugarBean.getDate() != null && !bpSugarBean.getDate().isEmpty()) {
			values.put(DATE, bpSugarBean.getDate());
		} else {
			values.put(DATE, todayWithTime());
		}
		// sync_status is put after the date here, unlike in the other two inserts; the order of
		// puts does not change the row.
		values.put(SYNCSTATUS, syncstatus);
		values.put(BLOOD_SUGAR_VALUE, bpSugarBean.getSugar());
		values.put(MEDICINES, bpSugarBean.getMedicines());
		// Sugar type is the only optional field; the value and the medicines are always put.
		if(bpSugarBean.getSugarType()!= null) {
			values.put(BLOOD_SUGAR_TYPE, bpSugarBean.getSugarType());
		}
		// insert row
		long id = db.insert(TABLE_BLOOD_SUGAR, null, values);

		boolean check = (id != -1);
		return  check;

	}

	public void updateSyncFlag(String tableName)
	{
		SQLiteDatabase DB = this.getWritableDatabase();
		// Sets sync_status to 1 on every row of the named table, whatever its current value;
		// tableName must be one of the three tables with a sync_status column.
		SQLiteStatement stmt = DB.compileStatement("UPDATE "+tableName+" SET "+SYNCSTATUS+"=1");
		stmt.execute();
		stmt.close();

	}

	/**
	 * The date is bound as a parameter and must equal the stored text exactly. Rows from the
	 * insert methods use the unpadded today() format, so "05-03-…" will not match "5-3-…".
	 */
	public Cursor getRiskgactors(String date,String table_name,int attempt_No) {

		SQLiteDatabase db = this.getReadableDatabase();
		// attempt_No is written into the SQL as a number while the date is bound; table_name must
		// name a table with date and attempt_no columns, which holds for the seven risk and pain
		// tables.
		String selectQuery = "select * from " + table_name + " where " + DATE + "=?" + " and " +ATTEMPT_NO+"="+attempt_No;
		// The logged query shows the placeholder, not the date value.
		Log.d(LOG, selectQuery);

		// The cursor is returned open and positioned before the first row; the caller must close
		// it.
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
		return c;
	}

	public Cursor getAttemptNo(String date ) {

		SQLiteDatabase db = this.getReadableDatabase();
		// Returns whole pain duration rows, attempt_no included, whose date text equals the
		// argument exactly.
		String selectQuery = "select * from " + TABLE_PAIN_DURATION + " where " + DATE + "=?" ;
		Log.d(LOG, selectQuery);

		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

		return c;
	}

	public Cursor getINRResult(int latestCount) {
		SQLiteDatabase db = this.getReadableDatabase();
		// Rows come newest first by id, so latestCount 3 returns at most the three highest ids;
		// SQLite treats a negative LIMIT as no limit.
		String selectQuery = "select * from " + TABLE_INR_RESULT + " order by " + KEY_ID +" DESC" +" limit "+latestCount;
		Log.d(LOG, selectQuery);
		Cursor c = db.rawQuery(selectQuery, null);
		return c;
	}


	public Cursor getBloodPressure() {
		SQLiteDatabase db = this.getReadableDatabase();
		// All blood pressure rows, newest first, with no limit; the caller closes the cursor.
		String selectQuery = "select * from " + TABLE_BLOOD_PRESSURE + " order by " + KEY_ID +" DESC";
		Log.d(LOG, selectQuery);
		Cursor c = db.rawQuery(selectQuery, null);
		return c;
	}
	public Cursor getBloodSugar() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Same shape as getBloodPressure, over the blood sugar table.
		String selectQuery = "select * from " + TABLE_BLOOD_SUGAR + " order by " + KEY_ID +" DESC";
		Log.d(LOG, selectQuery);
		Cursor c = db.rawQuery(selectQuery, null);
		return c;
	}


	public Cursor getBloodPressureForSync() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Only rows with sync_status 0 are returned; rows stored with a NULL status never match.
		String selectQuery = "select * from " + TABLE_BLOOD_PRESSURE + " where " +SYNCSTATUS+"="+ 0 +" order by " + KEY_ID +" DESC";
		Log.d(LOG, selectQuery);
		Cursor c = db.rawQuery(selectQuery, null);
		return c;
	}

	public Cursor getBloodSugarForSync() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Rows from this query stay at status 0 until updateSyncFlag is called on the blood sugar
		// table.
		String selectQuery = "select * from " + TABLE_BLOOD_SUGAR + " where " +SYNCSTATUS+"="+ 0 +" order by " + KEY_ID +" DESC";
		Log.d(LOG, selectQuery);
		Cursor c = db.rawQuery(selectQuery, null);
		return c;
	}

	public Cursor getINRResultForSync() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Unsynced INR rows, newest first; like the other ForSync queries, this one has no limit.
		String selectQuery = "select * from " + TABLE_INR_RESULT + " where " +SYNCSTATUS+"="+ 0 +" order by " + KEY_ID +" DESC";
		Log.d(LOG, selectQuery);
		Cursor c = db.rawQuery(selectQuery, null);
		return c;
	}
}
