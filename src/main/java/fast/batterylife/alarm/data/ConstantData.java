/*
 * Process-wide static state shared by the activities, plus three lookup tables that turn
 * BatteryManager health, status and plugged codes into display names. The rated figures start as
 * null in a new process and stay null until something assigns them.
 */
package fast.batterylife.alarm.data;

import static android.os.BatteryManager.*;

import java.util.Hashtable;

public class ConstantData {

	/** The screen's size class: 1 small, 2 normal, 3 large, 4 xlarge. */
	public static int devicesize_flag;
	/** The phone's rated hours and mAh. */
	public static String standbytime, talktime, internet, music, video, batterymAH;
	public static BtInfo_Data btInfo_Data;

	public static Hashtable<String, String> bat_health_hashTable = table(BATTERY_HEALTH_UNKNOWN, "UNKNOWN",
			BATTERY_HEALTH_GOOD, "GOOD", BATTERY_HEALTH_OVERHEAT, "OVERHEAT", BATTERY_HEALTH_DEAD, "DEAD",
			BATTERY_HEALTH_OVER_VOLTAGE, "OVER_VOLTAGE", BATTERY_HEALTH_UNSPECIFIED_FAILURE, "UNSPECIFIED_FAILURE",
			BATTERY_HEALTH_COLD, "COLD");
	public static Hashtable<String, String> bat_status_hashTable = table(BATTERY_STATUS_UNKNOWN, "UNKNOWN",
			BATTERY_STATUS_CHARGING, "CHARGING", BATTERY_STATUS_DISCHARGING, "DISCHARGING",
			BATTERY_STATUS_NOT_CHARGING, "NOT_CHARGING", BATTERY_STATUS_FULL, "FULL");
	/**
	 * Key 0 covers a battery with no power source attached.
	 */
	public static Hashtable<String, String> bat_plugged_hashTable = table(0, "UNPLUGGED", BATTERY_PLUGGED_AC, "AC",
			BATTERY_PLUGGED_USB, "USB", BATTERY_PLUGGED_WIRELESS, "WIRELESS");

	private static Hashtable<String, String> table(Object... pairs) {
		Hashtable<String, String> table = new Hashtable<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			// Each int code becomes its decimal string as the key, so lookups use the string form
			// of the code rather than the int. Arguments must come in pairs with a String second,
			// or the index or the cast fails.
			table.put(pairs[i] + "", (String) pairs[i + 1]);
		}
		return table;
	}
}
