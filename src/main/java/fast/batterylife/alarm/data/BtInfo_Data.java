/*
 * Wraps one battery intent and reads each value from its extras on each call, falling back to a
 * default when an extra is absent.
 */
package fast.batterylife.alarm.data;

import android.content.Intent;
import android.os.BatteryManager;

/** The battery's state, from the extras of an ACTION_BATTERY_CHANGED broadcast. */
public class BtInfo_Data {

	private Intent intent;

	public BtInfo_Data(Intent intent) {
		this.intent = intent;
	}

	/** Percent. */
	public int getLevel() {
		// Scales the raw level to percent with integer division. Level 57 of scale 100 gives 57,
		// and level 115 of scale 200 also gives 57 after truncation; with no scale extra, 100 is
		// assumed.
		return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
				/ intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
	}

	public int getHealth() {
		return intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
	}

	/** Tenths of a degree. */
	public int getTemperature() {
		return intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
	}

	/** mV. */
	public int getVoltage() {
		return intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
	}

	public String getTechnology() {
		// Returns null when the intent carries no technology extra.
		return intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
	}

	public int getStatus() {
		return intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
	}

	public int getPlugged() {
		return intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
	}
}
