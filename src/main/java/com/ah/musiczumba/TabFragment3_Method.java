/*
 * Shows one of three method pictures with matching text, starting on the first text, and moves to
 * the next pair each time the layout is tapped, wrapping around after the third.
 */
package com.ah.musiczumba;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

public class TabFragment3_Method extends SherlockFragment{
	
	
	RelativeLayout layoutfragmenttab3;
	ImageView imgmethod;
	TextView tvmethod;
	/**
	 * Holds the step the next tap moves to; it starts at 1 because onViewCreated already sets the
	 * first text.
	 */
	int touchcount=1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 return inflater.inflate(R.layout.fragment_tab_3_method,container,false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		layoutfragmenttab3 = (RelativeLayout)view.findViewById(R.id.layoutfragmenttab3);
		tvmethod=(TextView)view.findViewById(R.id.tvmethod);
		imgmethod=(ImageView)view.findViewById(R.id.imgmethod);
		
		tvmethod.setText(getString(R.string.method_1));
		
		layoutfragmenttab3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changemethod();
			}
		});
		
	}
	
	// cycles through the three method images and texts on each tap
	public void changemethod()
	{
		// Case 1 shows the second pair, case 2 the third, and case 0 returns to the first, so
		// successive taps cycle 2, 3, 1, 2 and so on.
		switch(touchcount)
		{
			case 0:
			{
				imgmethod.setImageResource(R.drawable.method_1);
				touchcount=1;
				tvmethod.setText(getString(R.string.method_1));
			}
			break;
			
			case 1:
			{
				imgmethod.setImageResource(R.drawable.method_2);
				touchcount=2;
				tvmethod.setText(getString(R.string.method_2));
			}
			break;
			
			case 2:
			{
				imgmethod.setImageResource(R.drawable.method_3);
				touchcount=0;
				tvmethod.setText(getString(R.string.method_3));
			}
			break;
		
		}
		
	}
	

}
