/*
 * Robolectric tests that go from the main screen to the details screen, fill in and save the
 * figures, and check the estimates shown afterwards. The estimates are checked again after the
 * statics are cleared and after recreation; a further test covers an empty field.
 */
package fast.batterylife.alarm;

import static fast.batterylife.alarm.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fast.batterylife.alarm.data.ConstantData;

@RunWith(RobolectricTestRunner.class)
public class BT_DetailsTest {

	/**
	 * Sends a battery at level 50 first, because MainActivity reads the sticky broadcast on start.
	 * The details screen is built from the intent MainActivity started. Values fill the fields in
	 * save order, so exactly six are needed.
	 */
	private BT_Details openDetails(String... values) {
		Phone.sendBattery(50, 2, 301, 3900, "Li-ion", 3, 0);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btndetails).performClick();
		BT_Details details = Robolectric.buildActivity(BT_Details.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		int[] ids = { R.id.edtstandby, R.id.edttalktime, R.id.edtinternet, R.id.edtmusic, R.id.edtvideo,
				R.id.edtbatterymAH };
		for (int i = 0; i < ids.length; i++) {
			((EditText) details.findViewById(ids[i])).setText(values[i]);
		}
		details.findViewById(R.id.btnsave).performClick();
		return details;
	}

	/**
	 * At level 50 each rated figure is halved: 400 to 200 h, 20 to 10, 10 to 5, 60 to 30, 12 to 6
	 * and 3000 to 1500mAH.
	 */
	private static void assertEstimates(Activity main) {
		assertEquals("200 h", text(main, R.id.txtstandby));
		assertEquals("10 h", text(main, R.id.txtphone));
		assertEquals("5 h", text(main, R.id.txtNetwork));
		assertEquals("30 h", text(main, R.id.txtMusic));
		assertEquals("6 h", text(main, R.id.txtVideo));
		assertEquals("1500mAH", text(main, R.id.txtcrntbattery));
	}

	@Test
	public void savedDetailsShowTheEstimates() {
		BT_Details details = openDetails("400", "20", "10", "60", "12", "3000");
		Intent back = shadowOf(details).getNextStartedActivity();
		// Masks out every other flag so that only CLEAR_TOP is compared.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEstimates(Robolectric.buildActivity(MainActivity.class, back).setup().get());
		// a new start of the app: only the stored preference is left
		ConstantData.standbytime = ConstantData.talktime = ConstantData.internet = null;
		ConstantData.music = ConstantData.video = ConstantData.batterymAH = null;
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertEstimates(main.get());
		// the system recreates the pages after a rotation or the process's death
		assertEstimates(main.recreate().get());
	}

	@Test
	public void emptyFieldStoresNothing() {
		BT_Details details = openDetails("400", "20", "", "60", "12", "3000");
		// Internet is the third field, so standby and talk pass and the loop stops there.
		assertNotNull(((EditText) details.findViewById(R.id.edtinternet)).getError());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(details).contains("battery_details"));
		assertNull(ConstantData.standbytime);
		// Only starts made by the details screen count here; the start of BT_Details itself was
		// recorded on MainActivity.
		assertNull(shadowOf(details).getNextStartedActivity());
	}
}
