/*
 * Supplies the three tab fragments to a pager by position, creating a new instance each time the
 * pager asks for a page.
 */
package com.ah.musiczumba;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Must equal the number of cases in getItem, or the pager will ask for positions that throw.
	 */
	private final int PAGES = 3;
	
	public ViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		SherlockFragment fragment = null;
	     switch (position) {
	    case 0:
	    fragment = new TabFragment1_Music();
	    break;
	    case 1:
	     fragment = new TabFragment2_men();
	    break;
	    
	    case 2:
		     fragment = new TabFragment3_Method();
		    break;
	 
	    default:
	     // Reached only for positions outside 0 to 2.
	     throw new IllegalArgumentException("The item position should be less or equal to:"+PAGES);
	    }
	    return fragment;
		
	}

	@Override
	public int getCount() {
		return PAGES;
	}
	
	

	

}
