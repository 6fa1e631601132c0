/*
 * Runs as a single test, configured by -D properties, to print what the main screen shows for a
 * given battery. sendBattery is also the helper the other tests call before starting MainActivity.
 */
package fast.batterylife.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the phone's part: sends the sticky battery broadcast from -D properties (level, health,
 * temperature, voltage, technology, status, plugged), starts MainActivity and prints both pages.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

	static void sendBattery(int level, int health, int temperature, int voltage, String technology, int status,
			int plugged) {
		// Scale is always 100, so the level passed is the percent BtInfo_Data reports. Being
		// sticky, this broadcast replaces any earlier one.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
				.putExtra(BatteryManager.EXTRA_VOLTAGE, voltage).putExtra(BatteryManager.EXTRA_TECHNOLOGY, technology)
				.putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
	}

	@Test
	public void start() {
		// Integer.getInteger falls back to the default when a property is missing or not a number.
		// The defaults give a full, good, discharging, unplugged battery at 25.0 degrees and 4000
		// mV.
		sendBattery(Integer.getInteger("level", 100), Integer.getInteger("health", 2),
				Integer.getInteger("temperature", 250), Integer.getInteger("voltage", 4000),
				System.getProperty("technology", "Li-ion"), Integer.getInteger("status", 3),
				Integer.getInteger("plugged", 0));
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println(activity.getTitle());
		print(activity.findViewById(R.id.pager));
	}

	private static void print(View view) {
		// Images print their drawable's resource entry name; views that are neither images nor
		// groups print nothing.
		if (view instanceof ImageView) {
			int icon = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			System.out.println("icon: " + view.getResources().getResourceEntryName(icon));
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// A group of exactly two children, the first a TextView, is read as a label and value
			// pair and printed on one line without descending further. The second child must also
			// be a TextView.
			if (group.getChildCount() == 2 && group.getChildAt(0) instanceof TextView) {
				System.out.println(((TextView) group.getChildAt(0)).getText() + ": "
						+ ((TextView) group.getChildAt(1)).getText());
				return;
			}
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
