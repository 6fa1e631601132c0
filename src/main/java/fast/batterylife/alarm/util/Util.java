/*
 * Shares one font loaded lazily from the assets, and wraps text in a "Ubuntu-L" TypefaceSpan that
 * covers its whole length.
 */
package fast.batterylife.alarm.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

public class Util {

	 private static Typeface tf;

	public static Typeface getApplicationFont(Context contaxt) {
		// The font loads on the first call only, and later calls reuse the static instance.
		if (tf == null) {

			tf = Typeface.createFromAsset(contaxt.getAssets(), "fonts/Ubuntu-L.ttf");
		}
		return tf;
	}

	

	public static SpannableString getSpannableString(Context context,String text) {
		SpannableString s = new SpannableString(text);
		s.setSpan(new TypefaceSpan(context, "Ubuntu-L"), 0, s.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}
	
}
