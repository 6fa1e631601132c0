/*
 * Reads the current battery broadcast into ConstantData and records the screen-size class. It then
 * sets a title in the application font, fills the pager and wires the details button to open
 * BT_Details.
 */
package fast.batterylife.alarm;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import fast.batterylife.alarm.data.BtInfo_Data;
import fast.batterylife.alarm.data.ConstantData;
import fast.batterylife.alarm.util.Util;
import fast.batterylife.alarm.viewpagerdemo.MyFragmentPagerAdapter;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// With a null receiver nothing is registered; the call only returns the last sticky
		// ACTION_BATTERY_CHANGED intent, so one must already have been sent. It is stored before
		// the adapter is set, so any page reading ConstantData finds it.
		ConstantData.btInfo_Data = new BtInfo_Data(
				registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
		ConstantData.devicesize_flag = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		setTitle(Util.getSpannableString(this, getString(R.string.app_name)));
		((ViewPager) findViewById(R.id.pager))
				.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this));
		findViewById(R.id.btndetails).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, BT_Details.class));
			}
		});
	}
}
