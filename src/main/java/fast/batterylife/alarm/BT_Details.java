/*
 * Collects six rated figures from text fields. On the save button it checks that each one is
 * non-empty, stores them as one Gson JSON string in the default shared preferences, copies them
 * into ConstantData's static fields and returns to MainActivity. The pager gets the same adapter
 * class as the main screen.
 */
package fast.batterylife.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import fast.batterylife.alarm.data.Battery_Details;
import fast.batterylife.alarm.data.ConstantData;
import fast.batterylife.alarm.viewpagerdemo.MyFragmentPagerAdapter;

/** The battery details screen: the phone's rated figures, saved for MainActivity's estimates. */
public class BT_Details extends FragmentActivity {

	/**
	 * The order matches the Battery_Details constructor and the ConstantData copy below: standby,
	 * talk, internet, music, video, then mAh.
	 */
	private static final int[] FIELDS = { R.id.edtstandby, R.id.edttalktime, R.id.edtinternet, R.id.edtmusic,
			R.id.edtvideo, R.id.edtbatterymAH };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_details);
		((ViewPager) findViewById(R.id.pager))
				.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this));
		findViewById(R.id.btnsave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		String[] values = new String[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++) {
			EditText field = (EditText) findViewById(FIELDS[i]);
			values[i] = field.getText().toString();
			// Only emptiness is checked, so any text is kept as typed. The first empty field gets
			// the error, and the method returns before anything is stored, copied or started.
			if (values[i].length() == 0) {
				field.setError(getString(R.string.required));
				return;
			}
		}
		Battery_Details details = new Battery_Details(values[0], values[1], values[2], values[3], values[4],
				values[5]);
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString("battery_details", new Gson().toJson(details)).commit();
		ConstantData.standbytime = values[0];
		ConstantData.talktime = values[1];
		ConstantData.internet = values[2];
		ConstantData.music = values[3];
		ConstantData.video = values[4];
		ConstantData.batterymAH = values[5];
		// CLEAR_TOP finishes this screen when MainActivity lies below it in the task, instead of
		// stacking a second MainActivity on top.
		startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
