/*
 * Calculates calories burned from a weight, a number of minutes and an intensity, shows the
 * whole-number result, and keeps a best and a running total of these results in the "MyPrefs"
 * shared preferences. onCreateView takes today's date from a Calendar before the layout is
 * inflated. onViewCreated then binds the widgets, opens the preferences and wires two click
 * listeners. The calculate button picks the pound or kilogram method by the checked unit; both
 * parse the inputs into fields, compute the calories and pass the value to StoreBestScore through
 * current_score. Tapping the date opens a picker whose listener rewrites the stored day, month and
 * year.
 */
package com.ah.musiczumba;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.Calendar;

public class TabFragment2_men extends SherlockFragment{
	
	
	RelativeLayout layoutfragmenttab2;
	ImageView imgtip;
	TextView 	tvtips,tvDate,tvCalories;
	int touchcount=1;
	Button btnCalculate ;
	RadioGroup rgIntensity,rgWeight;
	RadioButton rbPound,rbKg,rbLow,rbMedium,rbHigh;
	SharedPreferences sharedpreferences;
	/**
	 * The file name and both keys match the constants in leaderboard, which reads the total
	 * written here and submits it.
	 */
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String BestScore = "bestscore";
	public static final String TotalScore = "totalscore";
	SharedPreferences.Editor editor;
	
	
	String getBestScore,getTotalScore;
	
	
	EditText edtWeight,edtMinutes;
	/**
	 * Holds kilograms once a calculation has run, because the pound path converts the value before
	 * storing it.
	 */
	float weight=0;
	/**
	 * These keep their values between clicks, so a blank input field, or a weight that is not a
	 * number, reuses the previous value (0 before the first entry).
	 */
	int minutes=0,Calories=0,current_score=0,tScore=0,bScore=0;
	String current_string="";
	
	
	
	private   Calendar  mCalen ; /** Holds a calendar object that we can use to help set the time and date. */
	/**
	 * month is zero-based, as Calendar and DatePicker give it, so every display adds one.
	 */
	private  int day,month,year;
    private static final int DATE_PICKER_ID = 0;
	
    /**
     * Saving the chosen date into the fields makes the next dialog open on it; a monthOfYear of 0
     * is shown as 1.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
				TabFragment2_men.this.year  = year;
				month = monthOfYear;
				day   = dayOfMonth;
				tvDate.setText(new StringBuilder().append(day).append(" / ") .append((month + 1)).append(" / ")  .append(year));
		}
	};
    
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		   // Filled here because onCreateView runs before onViewCreated, which prints the date and
		   // passes it to the dialog.
		   mCalen = Calendar.getInstance();
	        day = mCalen.get(Calendar.DAY_OF_MONTH);
	        month = mCalen.get(Calendar.MONTH);
	        year = mCalen.get(Calendar.YEAR);
		 return inflater.inflate(R.layout.fragment_tab_2_samples,container,false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		layoutfragmenttab2 = (RelativeLayout)view.findViewById(R.id.layoutfragmenttab2);
		btnCalculate=(Button)view.findViewById(R.id.btnCalculate);
		tvCalories=(TextView)view.findViewById(R.id.tvCalories);
		tvDate=(TextView) view.findViewById(R.id.tvDate);
		
		edtWeight=(EditText)view.findViewById(R.id.edtWeight);
		edtMinutes=(EditText)view.findViewById(R.id.edtMinutes);
		
		
		rgWeight = (RadioGroup) view.findViewById(R.id.rgweight);
		rgIntensity = (RadioGroup) view.findViewById(R.id.rgintensity);
		rbPound = (RadioButton) view.findViewById(R.id.rbp);
		rbKg = (RadioButton) view.findViewById(R.id.rbk);
		rbLow = (RadioButton) view.findViewById(R.id.rbLow);
		rbMedium = (RadioButton) view.findViewById(R.id.rbMedium);
		rbHigh = (RadioButton) view.findViewById(R.id.rbHigh);
		
		// The editor is kept and reused for every write, and commit writes each change before
		// returning.
		sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
		editor = sharedpreferences.edit();
		
		tvDate.setText(new StringBuilder().append(day).append(" / ") .append((month + 1)).append(" / ") .append(year));
		
		 btnCalculate.setOnClickListener(
				 
				 new View.OnClickListener() {
				
			@Override
			public void onClick(View v) {
				// If neither unit is checked, the click does nothing.
				if(rbPound.isChecked())
				{
					Calculate_Calories_Pound();
				}
				else 
					if(rbKg.isChecked())
				{
					Calculate_Calories_Kg();
				 }
			    }
			});
		 
		 tvDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(getActivity(), "date clicked",Toast.LENGTH_SHORT).show();
				 new DatePickerDialog(getActivity(),datePickerListener,
			               year, month,day).show();
			}
		});
 
		    
		   
	}
	
	/**
	 * Example: 150 lb becomes 67.5 kg; with medium intensity and 30 minutes this gives 67.5 × 1.3
	 * × 3 = 263.25, which the int cast truncates to 263.
	 */
	public void Calculate_Calories_Pound()
	{
		if ((edtWeight.getText().toString().trim().length()) > 0) { 
		try {
		weight =Float.parseFloat(edtWeight.getText().toString().trim());
		// pounds to kilograms
		weight=(float) (weight*0.45);
		} catch (NumberFormatException e) {
			// After this message the calculation still runs, using whatever weight was held
			// before.
			Toast.makeText(getActivity(),"Enter Weight", Toast.LENGTH_LONG).show();
		}
		}
		else
		{
			Toast.makeText(getActivity(),"Enter Weight", Toast.LENGTH_LONG).show();
		}
		
		if ((edtMinutes.getText().toString().trim().length()) > 0) { 
			minutes =Integer.parseInt(edtMinutes.getText().toString().trim());
			}
			else
			{
				// A blank minutes field keeps the previous minutes value for the formula below.
				Toast.makeText(getActivity(),"Enter Minute", Toast.LENGTH_LONG).show();
			}


		
		if(rbLow.isChecked())
		{
			// The rate is per 10 minutes, so 25 minutes counts as 2.5. If no intensity is checked,
			// the previous Calories value stays.
			Calories=(int) ((weight*1.13)*(minutes/10.0));
		}
		else if(rbMedium.isChecked())
		{
			Calories=(int) ((weight*1.3)*(minutes/10.0));
		}
		else if(rbHigh.isChecked())
		{
			Calories=(int) ((weight*1.5)*(minutes/10.0));
		}
		
		// The result is shown and passed on as the score even when an input was missing.
		tvCalories.setText(Calories+"");
		current_score=Calories;
		StoreBestScore();
		
		
	}
	
	/**
	 * Same steps as the pound method, but the weight is used as kilograms unchanged; 70 kg at high
	 * intensity for 20 minutes gives 70 × 1.5 × 2 = 210.
	 */
	public void Calculate_Calories_Kg()
	{
		if ((edtWeight.getText().toString().trim().length()) > 0) { 
		try {
		weight =Float.parseFloat(edtWeight.getText().toString().trim());
		} catch (NumberFormatException e) {
			Toast.makeText(getActivity(),"Enter Weight", Toast.LENGTH_LONG).show();
		}
		}
		else
		{
			Toast.makeText(getActivity(),"Enter Weight", Toast.LENGTH_LONG).show();
		}
		
		if ((edtMinutes.getText().toString().trim().length()) > 0) { 
			minutes =Integer.parseInt(edtMinutes.getText().toString().trim());
			}
			else
			{
				Toast.makeText(getActivity(),"Enter Minute", Toast.LENGTH_LONG).show();
			}


		
		if(rbLow.isChecked())
		{
			Calories=(int) ((weight*1.13)*(minutes/10.0));
		}
		else if(rbMedium.isChecked())
		{
			Calories=(int) ((weight*1.3)*(minutes/10.0));
		}
		else if(rbHigh.isChecked())
		{
			Calories=(int) ((weight*1.5)*(minutes/10.0));
		}
		
		tvCalories.setText(Calories+"");
		current_score=Calories;
		StoreBestScore();
		
		
	}
	
	
	/**
	 * Reads each preference as a string, parses it to an int and writes the updated value back.
	 * When a key is absent, that call only seeds it with "0" and does not use current_score.
	 */
	public void StoreBestScore() {

		getBestScore = sharedpreferences.getString(BestScore, null);
		if (getBestScore == null) {
			editor.putString(BestScore, "0");
			editor.commit();

		} else if (getBestScore != null) {

			bScore= Integer.parseInt(getBestScore);
			// With 200 stored and a current score of 263, "263" is stored and announced; with a
			// score of 150, the stored 200 is rewritten unchanged and shown.
			if (current_score > bScore) {

				editor.putString(BestScore, String.valueOf(current_score));
				editor.commit();

				Toast.makeText(getActivity(),
						"Best Score =" + current_score, Toast.LENGTH_LONG)
						.show();

			} else if (current_score <= bScore) {

				editor.putString(BestScore, String.valueOf(bScore));
				editor.commit();

				Toast.makeText(getActivity(),
						"Best Score =" + bScore, Toast.LENGTH_LONG).show();
			}

		}

		getTotalScore = sharedpreferences.getString(TotalScore, null);

		if (getTotalScore == null) {

			editor.putString(TotalScore, "0");

			editor.commit();

		} else if (getTotalScore != null) {
			// A stored "500" plus a current score of 263 is written back as "763".
			tScore = Integer.parseInt(getTotalScore);
			tScore = tScore + current_score;
			editor.putString(TotalScore, String.valueOf(tScore));
			editor.commit();
		}
		
	}
	

}
