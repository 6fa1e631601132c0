package fast.batterylife.alarm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import fast.batterylife.alarm.viewpagerdemo.MyFragmentPagerAdapter;

/** The battery details screen. */
public class BT_Details extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_details);
		((ViewPager) findViewById(R.id.pager))
				.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this));
	}
}
