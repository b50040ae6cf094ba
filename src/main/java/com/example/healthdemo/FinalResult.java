package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.helper.DatabaseHelper;
import com.example.helper.HealthGetterSetter;

import java.util.ArrayList;

// The activity's fields: the views, preferences, data helpers and the lists that hold
// symptom, pain and risk-factor answers for the final result screen.
public class FinalResult extends AppCompatActivity {

    private SharedPreferences attempt_Pref;
    /**
     * Starts at 1 rather than the int default of 0, so the first attempt counts as attempt 1 until
     * another value is assigned.
     */
    int attemptnombr = 1;

    Context context;
    private TextView resultshort, conceptby, advicetxt;
    LinearLayout historylinear;
    String rider6,rider10,rider22;
    Button exit;
    HealthGetterSetter getset;

    DatabaseHelper dbhelper;
    Intent intent;
    /**
     * Every list field stays null until an instance is created for it, so adding to or reading one
     * before that throws NullPointerException.
     */
    ArrayList<ScheduleInfoClass> scheduleInfoList;
    ArrayList<String> resultSymptomtList;
    ArrayList<String> resultCharactertList;
    ArrayList<String> resultDurationtList,resultDurationtList_hindi;
    ArrayList<String> resultradiationList;
    ArrayList<String> resultAggrevatingFactortList;
    ArrayList<String> resultRiskFactortList;
    ArrayList<String> resultDiscomfortList;


    ArrayList<String> symptomBackup;
    ArrayList<String> characterofpainBackup;
    ArrayList<String> discomfortlocationforbackup;
    ArrayList<String> painradiationforbackup;
    ArrayList<String> aggrevatingbackup;
    ArrayList<String> riskfactorfor_datastore;


    /**
     * These six lists match the six above by name, one pair for each answer group.
     */
    ArrayList<String> symptomBackup_hindi;
    ArrayList<String> characterofpainBackup_hindi;
    ArrayList<String> discomfortlocationforbackup_hindi;
    ArrayList<String> painradiationforbackup_hindi;
    ArrayList<String> aggrevatingbackup_hindi;
    ArrayList<String> riskfactorfor_datastore_hindi;


    /**
     * Like every String field here, these start as null, so calling equals or another method on
     * one before it is assigned throws NullPointerException.
     */
    String wholechest,centre_ofChestPain,leftsidechest_painCheck;
    private String rightside_discomfort;
    String leftsidecest_andarm,sudden_breathlessnessCheck,upper_partAbdomainPain,movementOfarmcheck, abdomencheck;
    String breathlessness_check,weakness_check,naussa_check,profuse_sweatinf_check,vomitingcheck;
    private String dibetiescheck, hypertension, riskcheck,smokercheck,hyperanDiabitescheck, diabitiesandsmokecheck;
    private String doyougetdiscomfort_Aggrivating,itstartdonexertion_Aggrivate;
    String discomfrt_none, discomfort_in_pastCheck ,applying_pressureCheck;
    private String deepbreathingor_coughing_aggrigate;
    private String norelatinwithactivity_aggrivate, changeinbodyposture_aggriga, do_yougetdiscomfort_aggrivatfirst;
    String haviness_check;

    String pinprikCheck;
    private String durationcheck,radiationcheck, category_asResult, burningcheck;
    private String  aggrevating_restcheck, blechingcharacter;
    private String breathlessness_onexertion_discomfort, qualitycheck, sweating_Assosymptom;
    private String symptomSweatingcheck, symptomavalability, symptomcheck;

    String gender, menopauseCheck,hysterectomyCheck;
    /**
     * Both start at 0 until assigned, which cannot be told apart from a real zero.
     */
    int age,numberofrisk;

}
