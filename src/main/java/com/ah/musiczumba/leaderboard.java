/*
 * Lets the user sign in to Google Play Games, open a leaderboard and submit the total score kept
 * in "MyPrefs". onCreate points every button at this activity's onClick, seeds missing score keys
 * with "0" and reads the total once. BaseGameActivity reports the sign-in result through
 * onSignInFailed or onSignInSucceeded, which show either the sign-in button alone or the other
 * three buttons. The submitted value is the string read in onCreate, so totals added afterwards
 * are sent only after the activity is created again.
 */
package com.ah.musiczumba;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

public class leaderboard extends BaseGameActivity implements View.OnClickListener{
	
	Button scoreSubmit;
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String BestScore = "bestscore";
	public static final String TotalScore = "totalscore";
	SharedPreferences.Editor editor;
	String getBestScore,getTotalScore;
	
	SharedPreferences sharedpreferences;
	
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		
		setContentView(R.layout.leaderboard);
		Toast.makeText(this, "Sign In for Leaderboard",Toast.LENGTH_SHORT).show();
		 // Call findViewById() on main layout for each button and set this Activity object as its listener
       
        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.sign_out_button).setOnClickListener(this);
        findViewById(R.id.show_leaderboard).setOnClickListener(this);
        findViewById(R.id.score_submit).setOnClickListener(this);
           
        sharedpreferences = getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        
		
		// The best score is read only to seed the key; nothing else in this class uses it.
		getBestScore = sharedpreferences.getString(BestScore, null);

		if (getBestScore == null) {

			editor.putString(BestScore, "0");

			editor.commit();

		}
		
		
		getTotalScore = sharedpreferences.getString(TotalScore, null);

		if (getTotalScore == null) {

			editor.putString(TotalScore, "0");

			editor.commit();

			// Keeps the field equal to the stored value, so a later submit parses "0".
			getTotalScore = "0";

		}
	}

	 @Override  
	 public void onSignInFailed() {  
		  // Sign in has failed. So show the user the sign-in button.  

	            findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
	            findViewById(R.id.sign_out_button).setVisibility(View.GONE);  
	            findViewById(R.id.show_leaderboard).setVisibility(View.GONE);  
	            findViewById(R.id.score_submit).setVisibility(View.GONE);
	      
	 }  
	   
	 @Override  
	 public void onSignInSucceeded() {  
		  // Show sign-out button on main menu  
		  findViewById(R.id.sign_in_button).setVisibility(View.GONE);  
	      findViewById(R.id.sign_out_button).setVisibility(View.VISIBLE); 
	      findViewById(R.id.show_leaderboard).setVisibility(View.VISIBLE);
	      findViewById(R.id.score_submit).setVisibility(View.VISIBLE);
	      
	      
	 }
	

	 
	 @Override
	 public void onClick(View view) {
	     // Each branch compares the clicked view's id with one of the four buttons wired in
	     // onCreate.
	     if (view.getId() == R.id.sign_in_button) {
	         beginUserInitiatedSignIn();
	         
	     } else if (view.getId() == R.id.sign_out_button) {
	         // sign out.
	         signOut();

	         // show sign-in button, hide the sign-out button
	         findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
	         findViewById(R.id.sign_out_button).setVisibility(View.GONE);
	         findViewById(R.id.show_leaderboard).setVisibility(View.GONE);
	         findViewById(R.id.score_submit).setVisibility(View.GONE);
	      // show leaderboards
	     } else if (view.getId() == R.id.show_leaderboard) {
	     // Opens the Play Games leaderboard screen for the configured id, using request code 2.
	     startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),getString(R.string.leaderboard_id)), 2);
	     Toast.makeText(leaderboard.this,"Wait..Loading..LeaderBoard "
					,Toast.LENGTH_SHORT).show();
	            } else if (view.getId() == R.id.score_submit) {
	            	 	// If the client is not connected, the tap does nothing.
	            	 	if (getApiClient().isConnected()) {

	                        // The achievement unlock runs on every submit, not only the first.
	                        Games.Achievements.unlock(getApiClient(),getString(R.string.achievement_id));
	                        // Parses the stored total as a long, the type leaderboard scores take.
	                        Games.Leaderboards.submitScore(getApiClient(),
	                        		getString(R.string.leaderboard_id), Long.parseLong(getTotalScore));
	                        
	                    	Toast.makeText(leaderboard.this,"your Score "+getTotalScore+" submitted..",Toast.LENGTH_SHORT).show();
	            	 }
	            	 

	             }
	        }  
}
