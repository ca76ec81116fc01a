/*
 * Supplies pager page 0 by inflating fragment_tab_1_music; attachToRoot is false because the
 * fragment manager adds the returned view to the container itself.
 */
package com.ah.musiczumba;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;

public class TabFragment1_Music extends SherlockFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 return inflater.inflate(R.layout.fragment_tab_1_music,container,false);
	}
}
