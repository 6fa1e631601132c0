/*
 * Supplies a ViewPager with two MyFragment pages that share the activity passed to either
 * constructor. getItem builds a new fragment on each call and tags it with a one-based page
 * number, which MyFragment reads to choose its layout.
 */
package fast.batterylife.alarm.viewpagerdemo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fast.batterylife.alarm.BT_Details;
import fast.batterylife.alarm.MainActivity;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter { 
	Activity mainActivity;
	final int PAGE_COUNT = 2;  
	
	public MyFragmentPagerAdapter(FragmentManager fm,BT_Details bt_Details) {
		super(fm);
		this.mainActivity = bt_Details;
	}
	public MyFragmentPagerAdapter(FragmentManager fm,MainActivity mainActivity) {
		super(fm);
		this.mainActivity = mainActivity;
	}
	
	/** This method will be invoked when a page is requested to create */
	@Override
	public Fragment getItem(int position) {  
		Bundle data = new Bundle();
		
		MyFragment myFragment = MyFragment.newInstance(mainActivity);
		// Positions 0 and 1 become pages 1 and 2, the values MyFragment tests.
		data.putInt("current_page", position+1);
		myFragment.setArguments(data);
		return myFragment;
	}
	
	/** Returns the number of pages */
	@Override
	public int getCount() {
		return PAGE_COUNT;
	}  
}
