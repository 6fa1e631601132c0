/*
 * Robolectric tests of the main screen. Each test sends a sticky battery broadcast, starts
 * MainActivity and reads the views through two helpers: one for a view's text and one for the
 * status icon's drawable resource.
 */
package fast.batterylife.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fast.batterylife.alarm.util.TypefaceSpan;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int icon(Activity activity) {
		// The shadow remembers which resource id the drawable was created from, so icons compare
		// as R.drawable ids.
		return shadowOf(((ImageView) activity.findViewById(R.id.imgstatus)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsTheBatteryStatus() {
		// Health 2 shows as GOOD, status 2 as CHARGING and plugged 2 as USB; temperature 301,
		// given in tenths, shows as 30.1℃.
		Phone.sendBattery(57, 2, 301, 3900, "Li-ion", 2, 2);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("GOOD", text(activity, R.id.txthealth));
		// No capacity has been saved, so the capacity field reads Unknown.
		assertEquals("Unknown mAH", text(activity, R.id.txtcrntbattery));
		assertEquals("30.1\u2103", text(activity, R.id.txttemperature));
		assertEquals("3900mV", text(activity, R.id.txtvoltage));
		assertEquals("Li-ion", text(activity, R.id.txttechonlogy));
		assertEquals("CHARGING", text(activity, R.id.txtstatus));
		assertEquals("USB", text(activity, R.id.txtplugged));
		assertEquals(R.drawable.status_charge_icon, icon(activity));
	}

	@Test
	public void statusIconShowsWhetherTheBatteryCharges() {
		// Status 5 on AC power still gets the charging icon. The later sticky broadcast replaces
		// this one, so the second activity sees level 40, discharging and unplugged.
		Phone.sendBattery(100, 2, 250, 4200, "Li-ion", 5, 1);
		assertEquals(R.drawable.status_charge_icon, icon(Robolectric.setupActivity(MainActivity.class)));
		Phone.sendBattery(40, 2, 250, 3700, "Li-ion", 3, 0);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(R.drawable.status_uncharge_icon, icon(activity));
		assertEquals("UNPLUGGED", text(activity, R.id.txtplugged));
	}

	@Test
	@Config(qualifiers = "xlarge-xhdpi")
	public void xlargeScreenSetsText18size() {
		Phone.sendBattery(57, 2, 301, 3900, "Li-ion", 3, 0);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		float size = activity.getResources().getDimension(R.dimen.text18size);
		for (int id : new int[] { R.id.lblstandby, R.id.txtVideo, R.id.lblhealth, R.id.txtplugged }) {
			// Text sizes are float pixels, so a small tolerance is allowed.
			assertEquals(size, ((TextView) activity.findViewById(id)).getTextSize(), 0.01);
		}
		assertEquals(10, activity.findViewById(R.id.llstandby).getPaddingTop());
	}

	@Test
	public void titleIsSetInTheApplicationFont() {
		Phone.sendBattery(57, 2, 301, 3900, "Li-ion", 3, 0);
		Spanned title = (Spanned) Robolectric.setupActivity(MainActivity.class).getTitle();
		TypefaceSpan[] spans = title.getSpans(0, title.length(), TypefaceSpan.class);
		assertEquals(1, spans.length);
		TextPaint paint = new TextPaint();
		spans[0].updateDrawState(paint);
		// A fresh TextPaint has no typeface, so a non-null one here came from the span.
		assertNotNull(paint.getTypeface());
	}
}
